/*
 * Supplies the fixed key string from UserMessageViewModel_HiltModules.KeyModule to Dagger as a
 * Factory<String>, through one shared stateless instance.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserMessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so get() and provide()
    // only ever yield a non-null string.
    return Preconditions.checkNotNullFromProvides(UserMessageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserMessageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
