package com.quadevex.pmtmerchants.ui.login.activity;

import com.norvezo.user.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for ActivityPhoneRegLogin. injectMembers pulls one UserManager from the provider
 * and stores it through the static injectUserManager, the same setter the factory calls after
 * construction.
 */
public final class ActivityPhoneRegLogin_MembersInjector implements MembersInjector<ActivityPhoneRegLogin> {
  private final Provider<UserManager> userManagerProvider;

  public ActivityPhoneRegLogin_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ActivityPhoneRegLogin> create(
      Provider<UserManager> userManagerProvider) {
    return new ActivityPhoneRegLogin_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(ActivityPhoneRegLogin instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(ActivityPhoneRegLogin instance, UserManager userManager) {
    // Sets the field directly, so it must stay visible to this package; repeated calls replace the
    // stored value.
    instance.userManager = (userManager);
  }
}
