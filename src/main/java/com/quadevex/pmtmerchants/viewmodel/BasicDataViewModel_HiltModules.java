/*
 * Registers BasicDataViewModel with Dagger multibindings: BindsModule puts it into a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule adds the same name to a set of
 * strings.
 */
package com.quadevex.pmtmerchants.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BasicDataViewModel_HiltModules {
  private BasicDataViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel")
    public abstract ViewModel binds(BasicDataViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey on binds exactly, or the two entries would name
      // different classes.
      return "com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel";
    }
  }
}
