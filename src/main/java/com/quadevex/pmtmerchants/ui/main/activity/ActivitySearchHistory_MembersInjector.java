/*
 * Fills the userPreferences field of an ActivitySearchHistory that already exists. injectMembers
 * reads the stored provider once per call and passes the value to the static setter, which
 * ActivitySearchHistory_Factory also calls after construction.
 */
package com.quadevex.pmtmerchants.ui.main.activity;

import com.norvezo.user.data.local.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitySearchHistory_MembersInjector implements MembersInjector<ActivitySearchHistory> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public ActivitySearchHistory_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<ActivitySearchHistory> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new ActivitySearchHistory_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(ActivitySearchHistory instance) {
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  /**
   * Plain field assignment, so userPreferences must be accessible from this package. A repeated
   * call replaces the earlier value.
   */
  public static void injectUserPreferences(ActivitySearchHistory instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
