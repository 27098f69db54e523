/*
 * Builds LoginViewModel objects for Dagger by passing a UserService from the stored provider into
 * the view model's constructor.
 */
package com.quadevex.pmtmerchants.ui.login.viewmodel;

import com.quadevex.pmtmerchants.di.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<UserService> userServiceProvider;

  public LoginViewModel_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public LoginViewModel get() {
    // The provider is read on each call, so every view model receives whatever UserService the
    // provider returns at that moment.
    return newInstance(userServiceProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<UserService> userServiceProvider) {
    return new LoginViewModel_Factory(userServiceProvider);
  }

  public static LoginViewModel newInstance(UserService userService) {
    return new LoginViewModel(userService);
  }
}
