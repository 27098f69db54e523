/*
 * Dagger Factory that builds ActivityRealNameAuth and then sets its userPreferences field, so
 * get() hands back a filled-in object while newInstance() returns a bare one.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

import com.norvezo.user.data.local.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityRealNameAuth_Factory implements Factory<ActivityRealNameAuth> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public ActivityRealNameAuth_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public ActivityRealNameAuth get() {
    ActivityRealNameAuth instance = newInstance();
    // Injection happens only after construction. The provider is asked again on every get(), so
    // whether instances share one UserPreferences depends on how that provider is bound.
    ActivityRealNameAuth_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    return instance;
  }

  public static ActivityRealNameAuth_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new ActivityRealNameAuth_Factory(userPreferencesProvider);
  }

  public static ActivityRealNameAuth newInstance() {
    return new ActivityRealNameAuth();
  }
}
