/*
 * Dagger factory for ActivityInputVerify. Each get() creates a new instance through newInstance,
 * then sets userManager from the provider through the members injector.
 */
package com.quadevex.pmtmerchants.ui.login.activity;

import com.norvezo.user.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityInputVerify_Factory implements Factory<ActivityInputVerify> {
  private final Provider<UserManager> userManagerProvider;

  public ActivityInputVerify_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ActivityInputVerify get() {
    ActivityInputVerify instance = newInstance();
    // The field is set only after the constructor returns, so code in the constructor sees
    // userManager as null.
    ActivityInputVerify_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static ActivityInputVerify_Factory create(Provider<UserManager> userManagerProvider) {
    return new ActivityInputVerify_Factory(userManagerProvider);
  }

  public static ActivityInputVerify newInstance() {
    return new ActivityInputVerify();
  }
}
