/*
 * Builds ActivityUserMessage objects and fills their userPreferences field from the provider given
 * to create; unlike the dependency-free factories, each create call makes a new factory.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

import com.norvezo.user.data.local.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityUserMessage_Factory implements Factory<ActivityUserMessage> {
  /**
   * Asked for a value once per get call.
   */
  private final Provider<UserPreferences> userPreferencesProvider;

  public ActivityUserMessage_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public ActivityUserMessage get() {
    // The object is constructed first and injected after, so userPreferences is still unset while
    // the constructor runs.
    ActivityUserMessage instance = newInstance();
    ActivityUserMessage_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    return instance;
  }

  public static ActivityUserMessage_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new ActivityUserMessage_Factory(userPreferencesProvider);
  }

  public static ActivityUserMessage newInstance() {
    return new ActivityUserMessage();
  }
}
