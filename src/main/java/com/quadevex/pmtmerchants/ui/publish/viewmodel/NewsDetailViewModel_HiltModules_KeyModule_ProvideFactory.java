/*
 * Exposes KeyModule.provide as a Dagger factory of strings. get() and the static provide() both
 * return the NewsDetailViewModel key after a non-null check, and create() always returns one
 * shared factory.
 */
package com.quadevex.pmtmerchants.ui.publish.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewsDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewsDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is only initialised when create() first reads it, so the single instance is
   * built lazily.
   */
  private static final class InstanceHolder {
    private static final NewsDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
