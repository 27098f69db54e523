/*
 * Contributes UserQuotationViewModel to two Dagger multibindings: BindsModule places it in a
 * String-keyed ViewModel map, while KeyModule adds its class-name string to a String set.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserQuotationViewModel_HiltModules {
  private UserQuotationViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey literal matches what KeyModule.provide returns, so a change to one must be
     * repeated in the other to keep them paired.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadevex.pmtmerchants.ui.user.viewmodel.UserQuotationViewModel")
    public abstract ViewModel binds(UserQuotationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadevex.pmtmerchants.ui.user.viewmodel.UserQuotationViewModel";
    }
  }
}
