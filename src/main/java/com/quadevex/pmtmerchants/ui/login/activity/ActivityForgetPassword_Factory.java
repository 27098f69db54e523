/*
 * Dagger factory for ActivityForgetPassword. get() constructs the activity with its no-argument
 * constructor, then fills its userManager field through the members injector's static setter.
 */
package com.quadevex.pmtmerchants.ui.login.activity;

import com.norvezo.user.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityForgetPassword_Factory implements Factory<ActivityForgetPassword> {
  private final Provider<UserManager> userManagerProvider;

  public ActivityForgetPassword_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ActivityForgetPassword get() {
    ActivityForgetPassword instance = newInstance();
    // Calls provider.get() once for each built instance; whether instances share one UserManager
    // depends on the provider's scoping.
    ActivityForgetPassword_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static ActivityForgetPassword_Factory create(Provider<UserManager> userManagerProvider) {
    return new ActivityForgetPassword_Factory(userManagerProvider);
  }

  public static ActivityForgetPassword newInstance() {
    return new ActivityForgetPassword();
  }
}
