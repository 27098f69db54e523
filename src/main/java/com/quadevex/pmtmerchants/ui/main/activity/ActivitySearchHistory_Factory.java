/*
 * Builds ActivitySearchHistory objects for Dagger. It constructs one with no arguments, then
 * stores a UserPreferences from the held provider in its field through
 * ActivitySearchHistory_MembersInjector.
 */
package com.quadevex.pmtmerchants.ui.main.activity;

import com.norvezo.user.data.local.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivitySearchHistory_Factory implements Factory<ActivitySearchHistory> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public ActivitySearchHistory_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public ActivitySearchHistory get() {
    ActivitySearchHistory instance = newInstance();
    // This runs after construction, so the constructor cannot use userPreferences. The provider is
    // queried afresh on every get().
    ActivitySearchHistory_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    return instance;
  }

  public static ActivitySearchHistory_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new ActivitySearchHistory_Factory(userPreferencesProvider);
  }

  public static ActivitySearchHistory newInstance() {
    return new ActivitySearchHistory();
  }
}
