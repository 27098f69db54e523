/*
 * Dagger factory for ActivityPhoneRegLogin. get() constructs a new activity, then assigns its
 * userManager field from the provider through the members injector's static setter.
 */
package com.quadevex.pmtmerchants.ui.login.activity;

import com.norvezo.user.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityPhoneRegLogin_Factory implements Factory<ActivityPhoneRegLogin> {
  private final Provider<UserManager> userManagerProvider;

  public ActivityPhoneRegLogin_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ActivityPhoneRegLogin get() {
    ActivityPhoneRegLogin instance = newInstance();
    // Fetches from the provider on each get(), so two built activities share a UserManager only if
    // the provider returns the same one.
    ActivityPhoneRegLogin_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static ActivityPhoneRegLogin_Factory create(Provider<UserManager> userManagerProvider) {
    return new ActivityPhoneRegLogin_Factory(userManagerProvider);
  }

  public static ActivityPhoneRegLogin newInstance() {
    return new ActivityPhoneRegLogin();
  }
}
