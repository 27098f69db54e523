/*
 * Wraps UserOrderViewModel_HiltModules.KeyModule.provide as a Factory<String>; create() hands out
 * one instance kept in a nested holder class that loads on first use.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The key passes through checkNotNullFromProvides, which throws on null.
    return Preconditions.checkNotNullFromProvides(UserOrderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
