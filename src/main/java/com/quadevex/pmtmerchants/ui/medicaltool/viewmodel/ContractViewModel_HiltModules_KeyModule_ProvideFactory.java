/*
 * Exposes KeyModule's ContractViewModel name string as a Dagger Factory through one shared
 * instance. Both get() and the static provide() return the same value.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContractViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Preconditions throws NullPointerException if the module method returns null, because a
    // @Provides result may not be null.
    return Preconditions.checkNotNullFromProvides(ContractViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ContractViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContractViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
