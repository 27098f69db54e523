/*
 * Supplies the Gson from UserModule.providerGson through one shared, stateless factory instance.
 * Each get() still calls the module method again and rejects a null result.
 */
package com.norvezo.user.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProviderGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return providerGson();
  }

  public static UserModule_ProviderGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson providerGson() {
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.providerGson());
  }

  /**
   * The JVM initializes this holder once, when create() first touches it, so the shared factory is
   * built lazily, a single time, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final UserModule_ProviderGsonFactory INSTANCE = new UserModule_ProviderGsonFactory();
  }
}
