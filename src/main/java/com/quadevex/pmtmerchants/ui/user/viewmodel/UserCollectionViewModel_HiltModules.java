/*
 * Registers UserCollectionViewModel with Hilt's ViewModel support through two modules. BindsModule
 * maps its fully qualified name to the class in a ViewModel map, and KeyModule adds the same name
 * to a set of keys.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserCollectionViewModel_HiltModules {
  private UserCollectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Must spell the same name that KeyModule.provide returns, because map entry and key set both
     * refer to this ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadevex.pmtmerchants.ui.user.viewmodel.UserCollectionViewModel")
    public abstract ViewModel binds(UserCollectionViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadevex.pmtmerchants.ui.user.viewmodel.UserCollectionViewModel";
    }
  }
}
