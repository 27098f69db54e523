/*
 * Stateless Dagger factory that supplies the SetViewModel key string from KeyModule.provide(),
 * shared through one lazily created instance.
 */
package com.quadevex.pmtmerchants.ui.set.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provides method returns null, because Dagger does not allow null from a
    // provides method that is not marked nullable.
    return Preconditions.checkNotNullFromProvides(SetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
