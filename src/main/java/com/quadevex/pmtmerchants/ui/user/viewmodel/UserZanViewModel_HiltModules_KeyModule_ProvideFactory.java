/*
 * Offers the key string from UserZanViewModel_HiltModules.KeyModule as a Factory<String>, with one
 * shared instance held in a nested holder class.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserZanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserZanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The string is checked by checkNotNullFromProvides, which throws on null.
    return Preconditions.checkNotNullFromProvides(UserZanViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserZanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserZanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
