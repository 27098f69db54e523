/*
 * Registers SplashViewModel with Hilt's ViewModel multibindings. BindsModule puts the instance
 * into a string-keyed map of ViewModel under the class's fully qualified name, and KeyModule
 * contributes the same name to a set of strings. The literals must stay identical so that the key
 * in the set matches the map entry.
 */
package com.quadevex.pmtmerchants.ui.splash.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quadevex.pmtmerchants.ui.splash.viewmodel.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadevex.pmtmerchants.ui.splash.viewmodel.SplashViewModel";
    }
  }
}
