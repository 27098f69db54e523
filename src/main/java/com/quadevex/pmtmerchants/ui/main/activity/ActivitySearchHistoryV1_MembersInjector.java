/*
 * Fills the userPreferences field of an ActivitySearchHistoryV1 that already exists. injectMembers
 * reads the stored provider once per call and passes the value to the static setter, which
 * ActivitySearchHistoryV1_Factory also uses after construction.
 */
package com.quadevex.pmtmerchants.ui.main.activity;

import com.norvezo.user.data.local.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitySearchHistoryV1_MembersInjector implements MembersInjector<ActivitySearchHistoryV1> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public ActivitySearchHistoryV1_MembersInjector(
      Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<ActivitySearchHistoryV1> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new ActivitySearchHistoryV1_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(ActivitySearchHistoryV1 instance) {
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  /**
   * Plain field assignment, so userPreferences must be visible from this package. Calling it twice
   * keeps only the second value.
   */
  public static void injectUserPreferences(ActivitySearchHistoryV1 instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
