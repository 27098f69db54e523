/*
 * Builds ActivitySearchHistoryV1 objects for Dagger. It constructs one with no arguments, then
 * stores a UserPreferences from the held provider in its field through
 * ActivitySearchHistoryV1_MembersInjector.
 */
package com.quadevex.pmtmerchants.ui.main.activity;

import com.norvezo.user.data.local.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivitySearchHistoryV1_Factory implements Factory<ActivitySearchHistoryV1> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public ActivitySearchHistoryV1_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public ActivitySearchHistoryV1 get() {
    ActivitySearchHistoryV1 instance = newInstance();
    // This runs after the constructor returns, so the constructor must not rely on
    // userPreferences. The provider is asked again on each get().
    ActivitySearchHistoryV1_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    return instance;
  }

  public static ActivitySearchHistoryV1_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new ActivitySearchHistoryV1_Factory(userPreferencesProvider);
  }

  public static ActivitySearchHistoryV1 newInstance() {
    return new ActivitySearchHistoryV1();
  }
}
