/*
 * Supplies UserRepository objects, each built around a UserPreferences drawn from the stored
 * Provider. Every get() constructs a fresh repository, and the repositories share preferences only
 * when the provider hands back the same instance.
 */
package com.norvezo.user.data.repository;

import com.norvezo.user.data.local.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public UserRepository_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public UserRepository get() {
    return newInstance(userPreferencesProvider.get());
  }

  public static UserRepository_Factory create(Provider<UserPreferences> userPreferencesProvider) {
    return new UserRepository_Factory(userPreferencesProvider);
  }

  /**
   * Bypasses the provider for callers that already have a UserPreferences.
   */
  public static UserRepository newInstance(UserPreferences userPreferences) {
    return new UserRepository(userPreferences);
  }
}
