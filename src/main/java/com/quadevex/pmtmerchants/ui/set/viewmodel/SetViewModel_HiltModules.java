/*
 * Registers SetViewModel with Hilt's ViewModel multibindings. BindsModule puts the instance into a
 * string-keyed map of ViewModel under the class's fully qualified name, and KeyModule adds the
 * same name to a set of strings. The two literals are identical, so the key in the set names the
 * map entry; renaming or moving the class means changing both.
 */
package com.quadevex.pmtmerchants.ui.set.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SetViewModel_HiltModules {
  private SetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quadevex.pmtmerchants.ui.set.viewmodel.SetViewModel")
    public abstract ViewModel binds(SetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadevex.pmtmerchants.ui.set.viewmodel.SetViewModel";
    }
  }
}
