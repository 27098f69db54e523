/*
 * Creates UserZanViewModel objects for Dagger, getting the single UserService dependency through a
 * provider saved at construction.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel;

import com.quadevex.pmtmerchants.di.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserZanViewModel_Factory implements Factory<UserZanViewModel> {
  private final Provider<UserService> userServiceProvider;

  public UserZanViewModel_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserZanViewModel get() {
    // Every call requests a UserService anew and builds a fresh view model; nothing is cached.
    return newInstance(userServiceProvider.get());
  }

  public static UserZanViewModel_Factory create(Provider<UserService> userServiceProvider) {
    return new UserZanViewModel_Factory(userServiceProvider);
  }

  /**
   * Direct construction path for callers that already have a UserService.
   */
  public static UserZanViewModel newInstance(UserService userService) {
    return new UserZanViewModel(userService);
  }
}
