/*
 * Registers UserVipViewModel with Dagger: BindsModule adds it to a ViewModel map keyed by its
 * class-name string, and KeyModule adds that string to a String set.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserVipViewModel_HiltModules {
  private UserVipViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here is the same literal KeyModule.provide returns, so edits must keep the two in
     * step.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadevex.pmtmerchants.ui.user.viewmodel.UserVipViewModel")
    public abstract ViewModel binds(UserVipViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quadevex.pmtmerchants.ui.user.viewmodel.UserVipViewModel";
    }
  }
}
