/*
 * Registers ViewModelTemplate with Hilt's ViewModel multibindings. BindsModule puts the instance
 * into a string-keyed map of ViewModel under the class's fully qualified name, and KeyModule adds
 * the same name to a set of strings. The two literals must stay identical so that the key in the
 * set names the map entry.
 */
package com.quadevex.pmtmerchants.ui.template;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ViewModelTemplate_HiltModules {
  private ViewModelTemplate_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quadevex.pmtmerchants.ui.template.ViewModelTemplate")
    public abstract ViewModel binds(ViewModelTemplate vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadevex.pmtmerchants.ui.template.ViewModelTemplate";
    }
  }
}
