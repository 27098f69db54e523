/*
 * Registers MainViewModel with Hilt's view model lookup through two Dagger modules. BindsModule
 * puts the view model into a map of ViewModel keyed by its class name, and KeyModule adds that
 * same name to a set of strings.
 */
package com.quadevex.pmtmerchants.ui.main.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quadevex.pmtmerchants.ui.main.viewmodel.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds character for character, or the set entry and the map
      // entry no longer pair up.
      return "com.quadevex.pmtmerchants.ui.main.viewmodel.MainViewModel";
    }
  }
}
