/*
 * Fills the userManager field of an ActivityNewsDetailForYSLBM after it is built. injectMembers
 * takes a UserManager from the provider each time, and the static injectUserManager lets other
 * callers assign a value they already obtained.
 */
package com.quadevex.pmtmerchants.ui.publish.activity;

import com.norvezo.user.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityNewsDetailForYSLBM_MembersInjector implements MembersInjector<ActivityNewsDetailForYSLBM> {
  private final Provider<UserManager> userManagerProvider;

  public ActivityNewsDetailForYSLBM_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ActivityNewsDetailForYSLBM> create(
      Provider<UserManager> userManagerProvider) {
    return new ActivityNewsDetailForYSLBM_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(ActivityNewsDetailForYSLBM instance) {
    // The provider is asked anew on each call, so repeated injection may assign a different
    // UserManager if the provider is unscoped.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(ActivityNewsDetailForYSLBM instance,
      UserManager userManager) {
    // Because this is a plain field assignment, the activity's field must be visible within this
    // package.
    instance.userManager = userManager;
  }
}
