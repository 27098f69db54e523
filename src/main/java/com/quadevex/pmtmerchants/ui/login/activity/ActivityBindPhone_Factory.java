/*
 * Dagger factory for ActivityBindPhone. Each get() constructs a new activity with the no-argument
 * constructor, then sets its userManager field from the provider.
 */
package com.quadevex.pmtmerchants.ui.login.activity;

import com.norvezo.user.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityBindPhone_Factory implements Factory<ActivityBindPhone> {
  private final Provider<UserManager> userManagerProvider;

  public ActivityBindPhone_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ActivityBindPhone get() {
    ActivityBindPhone instance = newInstance();
    // Injection happens after construction, so the constructor cannot rely on userManager;
    // provider.get() runs once per instance.
    ActivityBindPhone_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static ActivityBindPhone_Factory create(Provider<UserManager> userManagerProvider) {
    return new ActivityBindPhone_Factory(userManagerProvider);
  }

  public static ActivityBindPhone newInstance() {
    return new ActivityBindPhone();
  }
}
