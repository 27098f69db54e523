/*
 * Registers WebDetailViewModel with Hilt's view-model lookup: BindsModule puts it into a map of
 * ViewModels keyed by its class name, and KeyModule adds the same name to a set of keys.
 */
package com.quadevex.pmtmerchants.ui.web.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WebDetailViewModel_HiltModules {
  private WebDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quadevex.pmtmerchants.ui.web.viewmodel.WebDetailViewModel")
    public abstract ViewModel binds(WebDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadevex.pmtmerchants.ui.web.viewmodel.WebDetailViewModel";
    }
  }
}
