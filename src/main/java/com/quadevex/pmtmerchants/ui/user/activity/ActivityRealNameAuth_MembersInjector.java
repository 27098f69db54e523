/*
 * Dagger MembersInjector that sets the userPreferences field on an ActivityRealNameAuth that
 * already exists. It does this either through injectMembers with the stored provider or through
 * the static injectUserPreferences with a value the caller supplies.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

import com.norvezo.user.data.local.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityRealNameAuth_MembersInjector implements MembersInjector<ActivityRealNameAuth> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public ActivityRealNameAuth_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<ActivityRealNameAuth> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new ActivityRealNameAuth_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(ActivityRealNameAuth instance) {
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectUserPreferences(ActivityRealNameAuth instance,
      UserPreferences userPreferences) {
    // This class writes the field directly, so the field must stay visible within this package;
    // making it private would stop this line from compiling.
    instance.userPreferences = userPreferences;
  }
}
