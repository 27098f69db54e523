/*
 * Delivers the UserCommentViewModel key string to Dagger. get and the static provide both go
 * through KeyModule.provide, and the value is checked for null.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserCommentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserCommentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance that the holder class builds lazily the first time it is
    // accessed.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key is never stored in the set.
    return Preconditions.checkNotNullFromProvides(UserCommentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserCommentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserCommentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
