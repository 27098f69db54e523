/*
 * Creates ActivityNewsDetailForYQZB instances for Dagger, with their userManager already
 * populated. get() first builds the activity with newInstance(), then pulls a UserManager from the
 * stored provider and sets it via ActivityNewsDetailForYQZB_MembersInjector.
 */
package com.quadevex.pmtmerchants.ui.publish.activity;

import com.norvezo.user.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityNewsDetailForYQZB_Factory implements Factory<ActivityNewsDetailForYQZB> {
  private final Provider<UserManager> userManagerProvider;

  public ActivityNewsDetailForYQZB_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ActivityNewsDetailForYQZB get() {
    ActivityNewsDetailForYQZB instance = newInstance();
    // The provider is queried once per get(), so each activity receives whatever instance the
    // provider's scope yields at that moment.
    ActivityNewsDetailForYQZB_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  // create() allocates a new factory on each call because each one wraps the caller's provider.
  public static ActivityNewsDetailForYQZB_Factory create(
      Provider<UserManager> userManagerProvider) {
    return new ActivityNewsDetailForYQZB_Factory(userManagerProvider);
  }

  public static ActivityNewsDetailForYQZB newInstance() {
    return new ActivityNewsDetailForYQZB();
  }
}
