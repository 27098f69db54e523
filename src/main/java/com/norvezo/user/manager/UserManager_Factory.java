/*
 * Builds UserManager objects by calling the constructor with a UserPreferences taken from the
 * stored Provider, so each get() makes a new UserManager. No null check is needed here, because a
 * constructor cannot return null.
 */
package com.norvezo.user.manager;

import com.norvezo.user.data.local.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserManager_Factory implements Factory<UserManager> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public UserManager_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public UserManager get() {
    return newInstance(userPreferencesProvider.get());
  }

  public static UserManager_Factory create(Provider<UserPreferences> userPreferencesProvider) {
    return new UserManager_Factory(userPreferencesProvider);
  }

  /**
   * Direct route for callers that already hold a UserPreferences and skip the provider.
   */
  public static UserManager newInstance(UserPreferences userPreferences) {
    return new UserManager(userPreferences);
  }
}
