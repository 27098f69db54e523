/*
 * Builds WebDetailViewModel objects for Dagger, taking the UserService from the supplied provider.
 */
package com.quadevex.pmtmerchants.ui.web.viewmodel;

import com.quadevex.pmtmerchants.di.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebDetailViewModel_Factory implements Factory<WebDetailViewModel> {
  private final Provider<UserService> userServiceProvider;

  public WebDetailViewModel_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public WebDetailViewModel get() {
    // The provider is asked again on every call and nothing is cached here, so each view model
    // receives whatever UserService the provider returns at that moment.
    return newInstance(userServiceProvider.get());
  }

  public static WebDetailViewModel_Factory create(Provider<UserService> userServiceProvider) {
    return new WebDetailViewModel_Factory(userServiceProvider);
  }

  public static WebDetailViewModel newInstance(UserService userService) {
    return new WebDetailViewModel(userService);
  }
}
