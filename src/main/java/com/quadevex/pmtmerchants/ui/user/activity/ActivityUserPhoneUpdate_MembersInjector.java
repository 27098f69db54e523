/*
 * Fills the userManager field of an already-built ActivityUserPhoneUpdate; injectMembers pulls a
 * value from the stored provider, and the static injectUserManager, which the factory also uses,
 * takes one directly.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

import com.norvezo.user.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityUserPhoneUpdate_MembersInjector implements MembersInjector<ActivityUserPhoneUpdate> {
  private final Provider<UserManager> userManagerProvider;

  public ActivityUserPhoneUpdate_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ActivityUserPhoneUpdate> create(
      Provider<UserManager> userManagerProvider) {
    return new ActivityUserPhoneUpdate_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(ActivityUserPhoneUpdate instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * This is a direct field write that needs package access, and null is accepted and stored as is.
   */
  public static void injectUserManager(ActivityUserPhoneUpdate instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
