/*
 * Serves the key string from UserVipViewModel_HiltModules.KeyModule as a Factory<String>, reusing
 * one instance kept in a lazily loaded holder.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserVipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserVipViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method yields null.
    return Preconditions.checkNotNullFromProvides(UserVipViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserVipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserVipViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
