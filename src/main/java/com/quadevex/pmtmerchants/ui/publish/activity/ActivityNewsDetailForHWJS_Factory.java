/*
 * Builds ActivityNewsDetailForHWJS objects for Dagger and fills their userManager field before
 * returning them. Each get() constructs a new activity, asks the stored provider for a
 * UserManager, and assigns it through the members injector's static helper.
 */
package com.quadevex.pmtmerchants.ui.publish.activity;

import com.norvezo.user.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityNewsDetailForHWJS_Factory implements Factory<ActivityNewsDetailForHWJS> {
  private final Provider<UserManager> userManagerProvider;

  public ActivityNewsDetailForHWJS_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ActivityNewsDetailForHWJS get() {
    ActivityNewsDetailForHWJS instance = newInstance();
    // The field is set only after construction, so it is still unset while the constructor runs.
    ActivityNewsDetailForHWJS_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  // Unlike the dependency-free factories, this one holds a provider, so every create() call
  // allocates a new factory.
  public static ActivityNewsDetailForHWJS_Factory create(
      Provider<UserManager> userManagerProvider) {
    return new ActivityNewsDetailForHWJS_Factory(userManagerProvider);
  }

  public static ActivityNewsDetailForHWJS newInstance() {
    return new ActivityNewsDetailForHWJS();
  }
}
