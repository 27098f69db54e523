/*
 * Registers UserPublicViewModel with Dagger: BindsModule maps the class-name string to the view
 * model in a ViewModel map, and KeyModule adds that same string to a String set.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserPublicViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation; this class only groups the two nested modules.
   */
  private UserPublicViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key equals the string from KeyModule.provide, which ties the map entry to the set
     * entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadevex.pmtmerchants.ui.user.viewmodel.UserPublicViewModel")
    public abstract ViewModel binds(UserPublicViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadevex.pmtmerchants.ui.user.viewmodel.UserPublicViewModel";
    }
  }
}
