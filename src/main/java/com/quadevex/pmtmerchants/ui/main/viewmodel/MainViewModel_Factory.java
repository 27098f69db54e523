/*
 * Builds MainViewModel objects for Dagger. The two stored providers are queried on every get call,
 * so each call makes a new view model with the UserService and UserManager the providers return at
 * that moment.
 */
package com.quadevex.pmtmerchants.ui.main.viewmodel;

import com.quadevex.pmtmerchants.di.service.UserService;
import com.norvezo.user.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  public MainViewModel_Factory(Provider<UserService> userServiceProvider,
      Provider<UserManager> userManagerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are read in constructor parameter order, UserService first and UserManager second.
    return newInstance(userServiceProvider.get(), userManagerProvider.get());
  }

  public static MainViewModel_Factory create(Provider<UserService> userServiceProvider,
      Provider<UserManager> userManagerProvider) {
    return new MainViewModel_Factory(userServiceProvider, userManagerProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without going through
   * the providers.
   */
  public static MainViewModel newInstance(UserService userService, UserManager userManager) {
    return new MainViewModel(userService, userManager);
  }
}
