/*
 * Builds ActivityMain objects for Dagger. The no-argument constructor runs first, then
 * ActivityMain_MembersInjector.injectUserPreferences stores a UserPreferences from the held
 * provider in the new activity.
 */
package com.quadevex.pmtmerchants.ui.main.activity;

import com.norvezo.user.data.local.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityMain_Factory implements Factory<ActivityMain> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public ActivityMain_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public ActivityMain get() {
    ActivityMain instance = newInstance();
    // This runs after construction, so the field is still unset while ActivityMain's constructor
    // runs. The provider is read again on each get().
    ActivityMain_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    return instance;
  }

  public static ActivityMain_Factory create(Provider<UserPreferences> userPreferencesProvider) {
    return new ActivityMain_Factory(userPreferencesProvider);
  }

  public static ActivityMain newInstance() {
    return new ActivityMain();
  }
}
