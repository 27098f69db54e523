/*
 * Exposes KeyModule.provide for NewsReportViewModel as a Dagger factory of String, using one
 * shared factory instance.
 */
package com.quadevex.pmtmerchants.ui.main.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewsReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method ever returns null instead of passing null
    // on.
    return Preconditions.checkNotNullFromProvides(NewsReportViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays building the single factory until create first runs, and class
   * initialisation makes that thread safe.
   */
  private static final class InstanceHolder {
    private static final NewsReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
