/*
 * Builds UserViewModel objects for Dagger from a UserService provider and a UserManager provider,
 * both fixed at construction, and offers newInstance for building straight from the two
 * dependencies.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel;

import com.quadevex.pmtmerchants.di.service.UserService;
import com.norvezo.user.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserViewModel_Factory implements Factory<UserViewModel> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Only references to the providers are kept; no dependency is fetched until get() is called.
   */
  public UserViewModel_Factory(Provider<UserService> userServiceProvider,
      Provider<UserManager> userManagerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UserViewModel get() {
    // UserService is fetched before UserManager because Java evaluates arguments left to right; a
    // new view model results from each call.
    return newInstance(userServiceProvider.get(), userManagerProvider.get());
  }

  public static UserViewModel_Factory create(Provider<UserService> userServiceProvider,
      Provider<UserManager> userManagerProvider) {
    return new UserViewModel_Factory(userServiceProvider, userManagerProvider);
  }

  public static UserViewModel newInstance(UserService userService, UserManager userManager) {
    return new UserViewModel(userService, userManager);
  }
}
