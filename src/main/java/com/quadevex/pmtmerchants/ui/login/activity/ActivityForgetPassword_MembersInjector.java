package com.quadevex.pmtmerchants.ui.login.activity;

import com.norvezo.user.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for ActivityForgetPassword. injectMembers obtains a UserManager from the provider
 * and passes it to the static injectUserManager, which the factory also calls after constructing
 * an instance.
 */
public final class ActivityForgetPassword_MembersInjector implements MembersInjector<ActivityForgetPassword> {
  private final Provider<UserManager> userManagerProvider;

  public ActivityForgetPassword_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ActivityForgetPassword> create(
      Provider<UserManager> userManagerProvider) {
    return new ActivityForgetPassword_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(ActivityForgetPassword instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(ActivityForgetPassword instance, UserManager userManager) {
    // Assigns the field directly, so userManager must be accessible from this package; calling
    // this again replaces the earlier value.
    instance.userManager = (userManager);
  }
}
