/*
 * Dagger factory that builds SplashViewModel by constructor injection with a UserService and a
 * UserManager. Each is fetched from its own provider on every get() call, and both providers are
 * stored when the factory is created.
 */
package com.quadevex.pmtmerchants.ui.splash.viewmodel;

import com.quadevex.pmtmerchants.di.service.UserService;
import com.norvezo.user.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  public SplashViewModel_Factory(Provider<UserService> userServiceProvider,
      Provider<UserManager> userManagerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SplashViewModel get() {
    // Java evaluates the arguments left to right, so userServiceProvider is queried before
    // userManagerProvider, matching the constructor's parameter order.
    return newInstance(userServiceProvider.get(), userManagerProvider.get());
  }

  /**
   * Returns a new factory for each call; the providers are passed in the same order as the
   * constructor's parameters.
   */
  public static SplashViewModel_Factory create(Provider<UserService> userServiceProvider,
      Provider<UserManager> userManagerProvider) {
    return new SplashViewModel_Factory(userServiceProvider, userManagerProvider);
  }

  /**
   * Lets callers build the view model directly from instances they already hold, with no provider
   * lookup.
   */
  public static SplashViewModel newInstance(UserService userService, UserManager userManager) {
    return new SplashViewModel(userService, userManager);
  }
}
