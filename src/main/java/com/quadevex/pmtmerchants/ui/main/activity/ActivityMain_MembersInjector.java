/*
 * Supplies the userPreferences field of an ActivityMain that already exists. injectMembers reads
 * the stored provider once per call and delegates to the static setter, which ActivityMain_Factory
 * also calls.
 */
package com.quadevex.pmtmerchants.ui.main.activity;

import com.norvezo.user.data.local.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityMain_MembersInjector implements MembersInjector<ActivityMain> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public ActivityMain_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<ActivityMain> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new ActivityMain_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(ActivityMain instance) {
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  /**
   * Assigns the field directly, so userPreferences must be reachable from this package. A later
   * call overwrites an earlier value.
   */
  public static void injectUserPreferences(ActivityMain instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
