/*
 * Builds UserOrderViewModel objects for Dagger, taking the single UserService dependency from a
 * provider stored when the factory is made.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel;

import com.quadevex.pmtmerchants.di.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserOrderViewModel_Factory implements Factory<UserOrderViewModel> {
  private final Provider<UserService> userServiceProvider;

  public UserOrderViewModel_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserOrderViewModel get() {
    // Each call asks the provider again and constructs a new view model; nothing is cached in this
    // factory.
    return newInstance(userServiceProvider.get());
  }

  public static UserOrderViewModel_Factory create(Provider<UserService> userServiceProvider) {
    return new UserOrderViewModel_Factory(userServiceProvider);
  }

  /**
   * Static path for callers that already hold a UserService and want to construct directly.
   */
  public static UserOrderViewModel newInstance(UserService userService) {
    return new UserOrderViewModel(userService);
  }
}
