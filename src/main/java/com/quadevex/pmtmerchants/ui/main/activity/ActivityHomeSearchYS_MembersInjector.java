/*
 * Fills the userManager and userPreferences fields of an ActivityHomeSearchYS that already exists.
 * injectMembers pulls one value from each stored provider and hands it to a static setter.
 * ActivityHomeSearchYS_Factory calls those same setters directly, so both paths assign the fields
 * in the same way.
 */
package com.quadevex.pmtmerchants.ui.main.activity;

import com.norvezo.user.data.local.UserPreferences;
import com.norvezo.user.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityHomeSearchYS_MembersInjector implements MembersInjector<ActivityHomeSearchYS> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public ActivityHomeSearchYS_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.userManagerProvider = userManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<ActivityHomeSearchYS> create(
      Provider<UserManager> userManagerProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new ActivityHomeSearchYS_MembersInjector(userManagerProvider, userPreferencesProvider);
  }

  @Override
  public void injectMembers(ActivityHomeSearchYS instance) {
    // UserManager is assigned before UserPreferences, and each provider is asked once per call.
    injectUserManager(instance, userManagerProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be accessible from this package and cannot be
   * private. A later call overwrites any earlier value.
   */
  public static void injectUserManager(ActivityHomeSearchYS instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectUserPreferences(ActivityHomeSearchYS instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
