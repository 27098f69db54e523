/*
 * Registers CompanyInfoViewModel with Hilt's view model multibindings. BindsModule puts the view
 * model into a map under its fully qualified class name, and KeyModule adds that same name to a
 * set of strings.
 */
package com.quadevex.pmtmerchants.ui.publish.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CompanyInfoViewModel_HiltModules {
  private CompanyInfoViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule.provide returns; if the class is moved or
     * renamed, both literals have to change together.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadevex.pmtmerchants.ui.publish.viewmodel.CompanyInfoViewModel")
    public abstract ViewModel binds(CompanyInfoViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadevex.pmtmerchants.ui.publish.viewmodel.CompanyInfoViewModel";
    }
  }
}
