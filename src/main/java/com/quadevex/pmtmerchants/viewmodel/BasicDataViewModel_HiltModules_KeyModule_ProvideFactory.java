/*
 * Exposes KeyModule.provide() as a Dagger Factory of String: get() and the static provide() both
 * return the class-name key once checkNotNullFromProvides confirms it is non-null, and create()
 * returns the single instance held by InstanceHolder.
 */
package com.quadevex.pmtmerchants.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BasicDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BasicDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BasicDataViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BasicDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BasicDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
