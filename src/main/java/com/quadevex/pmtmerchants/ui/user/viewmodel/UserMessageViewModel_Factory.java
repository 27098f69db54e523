/*
 * Creates UserMessageViewModel instances for Dagger. get obtains a UserService from the provider
 * stored at construction and hands it to newInstance, which calls the constructor.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel;

import com.quadevex.pmtmerchants.di.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserMessageViewModel_Factory implements Factory<UserMessageViewModel> {
  private final Provider<UserService> userServiceProvider;

  public UserMessageViewModel_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserMessageViewModel get() {
    // The provider is consulted on each get, so whether the UserService instance is shared is
    // decided by that provider's scope.
    return newInstance(userServiceProvider.get());
  }

  public static UserMessageViewModel_Factory create(Provider<UserService> userServiceProvider) {
    return new UserMessageViewModel_Factory(userServiceProvider);
  }

  public static UserMessageViewModel newInstance(UserService userService) {
    return new UserMessageViewModel(userService);
  }
}
