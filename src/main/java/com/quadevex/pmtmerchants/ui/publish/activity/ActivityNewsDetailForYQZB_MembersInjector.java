/*
 * Injects the userManager field into an ActivityNewsDetailForYQZB that already exists.
 * injectMembers reads the provider and delegates to the static injectUserManager, which factories
 * also call directly.
 */
package com.quadevex.pmtmerchants.ui.publish.activity;

import com.norvezo.user.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityNewsDetailForYQZB_MembersInjector implements MembersInjector<ActivityNewsDetailForYQZB> {
  private final Provider<UserManager> userManagerProvider;

  public ActivityNewsDetailForYQZB_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ActivityNewsDetailForYQZB> create(
      Provider<UserManager> userManagerProvider) {
    return new ActivityNewsDetailForYQZB_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(ActivityNewsDetailForYQZB instance) {
    // A fresh provider lookup happens on every injectMembers call; nothing is cached here.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(ActivityNewsDetailForYQZB instance,
      UserManager userManager) {
    // A direct field write, so the activity's field cannot be private; null is accepted as is.
    instance.userManager = userManager;
  }
}
