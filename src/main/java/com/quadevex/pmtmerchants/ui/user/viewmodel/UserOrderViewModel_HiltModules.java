/*
 * Registers UserOrderViewModel with Dagger in two ways: BindsModule adds it to a String-keyed
 * ViewModel map, and KeyModule adds the same class-name string to a String set.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserOrderViewModel_HiltModules {
  private UserOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same literal that KeyModule.provide returns, so the two entries stay
     * paired by that string.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadevex.pmtmerchants.ui.user.viewmodel.UserOrderViewModel")
    public abstract ViewModel binds(UserOrderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadevex.pmtmerchants.ui.user.viewmodel.UserOrderViewModel";
    }
  }
}
