/*
 * Wraps KeyModule.provide as a Dagger factory of strings. get() and the static provide() both
 * return the CompanyInfoViewModel key after a non-null check, and create() hands out one shared
 * factory instance.
 */
package com.quadevex.pmtmerchants.ui.publish.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CompanyInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CompanyInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom delays building the single instance until create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final CompanyInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompanyInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
