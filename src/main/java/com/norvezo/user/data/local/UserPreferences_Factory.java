/*
 * Builds UserPreferences objects by calling the constructor with a Context and a Gson, each taken
 * from its own Provider. Every get() call asks both providers again and constructs a new
 * UserPreferences.
 */
package com.norvezo.user.data.local;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPreferences_Factory implements Factory<UserPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public UserPreferences_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserPreferences get() {
    // The Context provider is queried before the Gson provider, and both are queried each time
    // this method runs.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static UserPreferences_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new UserPreferences_Factory(contextProvider, gsonProvider);
  }

  /**
   * Lets callers that already hold a Context and a Gson skip the providers.
   */
  public static UserPreferences newInstance(Context context, Gson gson) {
    return new UserPreferences(context, gson);
  }
}
