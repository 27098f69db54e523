/*
 * Sets the userManager field of an ActivitySet that already exists. injectMembers asks the stored
 * provider for a value. The static injectUserManager lets ActivitySet_Factory assign a value that
 * it already holds, without going through an injector instance.
 */
package com.quadevex.pmtmerchants.ui.set.activity;

import com.norvezo.user.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitySet_MembersInjector implements MembersInjector<ActivitySet> {
  private final Provider<UserManager> userManagerProvider;

  public ActivitySet_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ActivitySet> create(Provider<UserManager> userManagerProvider) {
    return new ActivitySet_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(ActivitySet instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Writes the field directly, so userManager must be visible within this package; a null argument
   * is stored with no check.
   */
  public static void injectUserManager(ActivitySet instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
