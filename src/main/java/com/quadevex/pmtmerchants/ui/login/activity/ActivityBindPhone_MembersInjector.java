package com.quadevex.pmtmerchants.ui.login.activity;

import com.norvezo.user.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for ActivityBindPhone. injectMembers asks the provider for a UserManager and
 * assigns it through the static injectUserManager. The factory also calls injectUserManager
 * directly when it builds a new instance.
 */
public final class ActivityBindPhone_MembersInjector implements MembersInjector<ActivityBindPhone> {
  private final Provider<UserManager> userManagerProvider;

  public ActivityBindPhone_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ActivityBindPhone> create(
      Provider<UserManager> userManagerProvider) {
    return new ActivityBindPhone_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(ActivityBindPhone instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(ActivityBindPhone instance, UserManager userManager) {
    // Writes the field directly, so userManager must be visible to this package and not private;
    // each call overwrites the previous value.
    instance.userManager = (userManager);
  }
}
