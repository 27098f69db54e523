/*
 * Supplies UserPreferences by passing a Context and a Gson from their providers into
 * UserModule.provideUserPreferences. A null result from the module is turned into an exception.
 * UserPreferences_Factory is a second route to the same type that calls the constructor directly,
 * and which route runs depends on which factory's create is called.
 */
package com.norvezo.user.di;

import android.content.Context;

import com.google.gson.Gson;
import com.norvezo.user.data.local.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserPreferencesFactory implements Factory<UserPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public UserModule_ProvideUserPreferencesFactory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserPreferences get() {
    // Both providers are queried on every call, the Context provider first.
    return provideUserPreferences(contextProvider.get(), gsonProvider.get());
  }

  public static UserModule_ProvideUserPreferencesFactory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new UserModule_ProvideUserPreferencesFactory(contextProvider, gsonProvider);
  }

  public static UserPreferences provideUserPreferences(Context context, Gson gson) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of this static
    // method never receive null.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideUserPreferences(context, gson));
  }
}
