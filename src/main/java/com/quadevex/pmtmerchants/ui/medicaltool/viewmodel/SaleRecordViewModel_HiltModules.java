/*
 * Registers SaleRecordViewModel for Hilt's view-model lookup. BindsModule enters the instance into
 * a map of ViewModel under its full class name; KeyModule puts the same name into a set of
 * strings.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SaleRecordViewModel_HiltModules {
  private SaleRecordViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string is the same as KeyModule.provide's result, which keeps the two entries
     * linked.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadevex.pmtmerchants.ui.medicaltool.viewmodel.SaleRecordViewModel")
    public abstract ViewModel binds(SaleRecordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadevex.pmtmerchants.ui.medicaltool.viewmodel.SaleRecordViewModel";
    }
  }
}
