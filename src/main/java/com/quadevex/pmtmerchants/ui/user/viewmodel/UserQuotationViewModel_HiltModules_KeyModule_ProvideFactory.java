/*
 * Turns UserQuotationViewModel_HiltModules.KeyModule.provide into a Factory<String>, shared as a
 * single stateless instance loaded lazily through a nested holder.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserQuotationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserQuotationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method throws here rather than being returned.
    return Preconditions.checkNotNullFromProvides(UserQuotationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserQuotationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserQuotationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
