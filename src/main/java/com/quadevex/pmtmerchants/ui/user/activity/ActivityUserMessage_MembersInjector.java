/*
 * Sets the userPreferences field on an existing ActivityUserMessage, either from the stored
 * provider through injectMembers or from a given value through the static injectUserPreferences,
 * which ActivityUserMessage_Factory also calls.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

import com.norvezo.user.data.local.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityUserMessage_MembersInjector implements MembersInjector<ActivityUserMessage> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public ActivityUserMessage_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<ActivityUserMessage> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new ActivityUserMessage_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(ActivityUserMessage instance) {
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  /**
   * Assigns the field directly, so it needs package access to userPreferences; a null value is
   * stored without a check.
   */
  public static void injectUserPreferences(ActivityUserMessage instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
