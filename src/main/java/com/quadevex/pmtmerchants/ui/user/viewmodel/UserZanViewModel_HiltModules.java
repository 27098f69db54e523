/*
 * Contributes UserZanViewModel to Dagger: BindsModule binds it into a String-keyed ViewModel map,
 * and KeyModule adds its class-name string to a String set.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserZanViewModel_HiltModules {
  private UserZanViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same literal KeyModule.provide returns, so the two entries are matched by
     * that string.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadevex.pmtmerchants.ui.user.viewmodel.UserZanViewModel")
    public abstract ViewModel binds(UserZanViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadevex.pmtmerchants.ui.user.viewmodel.UserZanViewModel";
    }
  }
}
