/*
 * Registers NewsReportViewModel with Hilt's view model lookup. BindsModule files the view model in
 * a ViewModel map under its class name, and KeyModule contributes that same name to a set of
 * strings.
 */
package com.quadevex.pmtmerchants.ui.main.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewsReportViewModel_HiltModules {
  private NewsReportViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quadevex.pmtmerchants.ui.main.viewmodel.NewsReportViewModel")
    public abstract ViewModel binds(NewsReportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to equal the StringKey used on binds exactly, so the set entry points at the map
      // entry.
      return "com.quadevex.pmtmerchants.ui.main.viewmodel.NewsReportViewModel";
    }
  }
}
