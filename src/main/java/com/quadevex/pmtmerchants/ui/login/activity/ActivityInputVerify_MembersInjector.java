package com.quadevex.pmtmerchants.ui.login.activity;

import com.norvezo.user.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for ActivityInputVerify. injectMembers takes one UserManager from the provider
 * per call and stores it through the static injectUserManager, which the factory also reuses.
 */
public final class ActivityInputVerify_MembersInjector implements MembersInjector<ActivityInputVerify> {
  private final Provider<UserManager> userManagerProvider;

  public ActivityInputVerify_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ActivityInputVerify> create(
      Provider<UserManager> userManagerProvider) {
    return new ActivityInputVerify_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(ActivityInputVerify instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(ActivityInputVerify instance, UserManager userManager) {
    // Writes straight into the instance's package-visible field, so any earlier value is
    // overwritten.
    instance.userManager = (userManager);
  }
}
