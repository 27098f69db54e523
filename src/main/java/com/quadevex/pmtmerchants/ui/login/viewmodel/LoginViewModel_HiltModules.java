/*
 * Registers LoginViewModel with Hilt's view model support. One module adds the class name to a
 * string set, and the other maps that same name to the injected LoginViewModel as a ViewModel.
 */
package com.quadevex.pmtmerchants.ui.login.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must stay identical to the StringKey on binds(), because the set entry and the map
      // key both name the same class.
      return "com.quadevex.pmtmerchants.ui.login.viewmodel.LoginViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quadevex.pmtmerchants.ui.login.viewmodel.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }
}
