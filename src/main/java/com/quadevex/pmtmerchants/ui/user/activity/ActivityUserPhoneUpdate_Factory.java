/*
 * Creates ActivityUserPhoneUpdate objects and sets their userManager from the provider supplied to
 * create, which makes a new factory on every call.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

import com.norvezo.user.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityUserPhoneUpdate_Factory implements Factory<ActivityUserPhoneUpdate> {
  /**
   * Queried once per get.
   */
  private final Provider<UserManager> userManagerProvider;

  public ActivityUserPhoneUpdate_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ActivityUserPhoneUpdate get() {
    // The instance is built before injection, so userManager is not yet set inside the
    // constructor.
    ActivityUserPhoneUpdate instance = newInstance();
    ActivityUserPhoneUpdate_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static ActivityUserPhoneUpdate_Factory create(
      Provider<UserManager> userManagerProvider) {
    return new ActivityUserPhoneUpdate_Factory(userManagerProvider);
  }

  public static ActivityUserPhoneUpdate newInstance() {
    return new ActivityUserPhoneUpdate();
  }
}
