/*
 * Stateless Dagger factory that supplies the ViewModelTemplate key string from
 * KeyModule.provide(), shared through one lazily created instance.
 */
package com.quadevex.pmtmerchants.ui.template;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelTemplate_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewModelTemplate_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provides method returns null, because Dagger does not allow null from a
    // provides method that is not marked nullable.
    return Preconditions.checkNotNullFromProvides(ViewModelTemplate_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ViewModelTemplate_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewModelTemplate_HiltModules_KeyModule_ProvideFactory();
  }
}
