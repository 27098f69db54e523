/*
 * Builds ActivityHomeSearchYS objects for Dagger in two steps. The no-argument constructor runs
 * first. Then a UserManager and a UserPreferences from the two stored providers are written into
 * its fields through the static setters of ActivityHomeSearchYS_MembersInjector. Because injection
 * follows construction, the constructor cannot see either field.
 */
package com.quadevex.pmtmerchants.ui.main.activity;

import com.norvezo.user.data.local.UserPreferences;
import com.norvezo.user.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityHomeSearchYS_Factory implements Factory<ActivityHomeSearchYS> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public ActivityHomeSearchYS_Factory(Provider<UserManager> userManagerProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.userManagerProvider = userManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public ActivityHomeSearchYS get() {
    ActivityHomeSearchYS instance = newInstance();
    // Both providers are read on every get(), so each new activity receives whatever instances
    // they return at that time. UserManager is set before UserPreferences.
    ActivityHomeSearchYS_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    ActivityHomeSearchYS_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    return instance;
  }

  public static ActivityHomeSearchYS_Factory create(Provider<UserManager> userManagerProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new ActivityHomeSearchYS_Factory(userManagerProvider, userPreferencesProvider);
  }

  public static ActivityHomeSearchYS newInstance() {
    return new ActivityHomeSearchYS();
  }
}
