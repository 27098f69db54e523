/*
 * Exposes KeyModule.provide() as a Dagger Factory of String and fails if that method returns null;
 * create() returns one shared instance.
 */
package com.quadevex.pmtmerchants.ui.web.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WebDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WebDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the single instance is built the first time create() runs.
   */
  private static final class InstanceHolder {
    private static final WebDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
