/*
 * Builds UserPublicViewModel objects for Dagger from two stored providers, one for UserService and
 * one for UserManager, and also offers a static newInstance for direct construction.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel;

import com.quadevex.pmtmerchants.di.service.UserService;
import com.norvezo.user.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPublicViewModel_Factory implements Factory<UserPublicViewModel> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * The providers are stored, not called, so both dependencies are resolved only when get() runs.
   */
  public UserPublicViewModel_Factory(Provider<UserService> userServiceProvider,
      Provider<UserManager> userManagerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UserPublicViewModel get() {
    // The UserService provider is asked before the UserManager provider, by Java's left-to-right
    // argument evaluation, and each call creates a new view model.
    return newInstance(userServiceProvider.get(), userManagerProvider.get());
  }

  public static UserPublicViewModel_Factory create(Provider<UserService> userServiceProvider,
      Provider<UserManager> userManagerProvider) {
    return new UserPublicViewModel_Factory(userServiceProvider, userManagerProvider);
  }

  public static UserPublicViewModel newInstance(UserService userService,
      UserManager userManager) {
    return new UserPublicViewModel(userService, userManager);
  }
}
