/*
 * Exposes the key string from UserPublicViewModel_HiltModules.KeyModule as a Factory<String>;
 * every create() call returns the same holder-held instance.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserPublicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserPublicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides makes a null from the module method fail at once instead of
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(UserPublicViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserPublicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserPublicViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
