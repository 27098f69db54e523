/*
 * Dagger factory that builds ActivitySet and then fills its userManager field. It asks the stored
 * provider for a value on each get() call and hands the assignment to ActivitySet_MembersInjector.
 */
package com.quadevex.pmtmerchants.ui.set.activity;

import com.norvezo.user.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivitySet_Factory implements Factory<ActivitySet> {
  private final Provider<UserManager> userManagerProvider;

  public ActivitySet_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ActivitySet get() {
    ActivitySet instance = newInstance();
    // The field is set only after construction, so ActivitySet's constructor cannot rely on
    // userManager.
    ActivitySet_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  /**
   * Unlike the stateless factories, each call returns a new factory that is bound to the given
   * provider.
   */
  public static ActivitySet_Factory create(Provider<UserManager> userManagerProvider) {
    return new ActivitySet_Factory(userManagerProvider);
  }

  public static ActivitySet newInstance() {
    return new ActivitySet();
  }
}
