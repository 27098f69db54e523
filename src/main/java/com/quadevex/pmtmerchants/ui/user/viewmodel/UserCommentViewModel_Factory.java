/*
 * Creates UserCommentViewModel instances for Dagger. get takes a UserService from the provider
 * stored at construction and passes it to newInstance, which calls the constructor.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel;

import com.quadevex.pmtmerchants.di.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCommentViewModel_Factory implements Factory<UserCommentViewModel> {
  private final Provider<UserService> userServiceProvider;

  public UserCommentViewModel_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserCommentViewModel get() {
    // The provider is asked again on each get, so any sharing of UserService comes from how that
    // provider is scoped.
    return newInstance(userServiceProvider.get());
  }

  public static UserCommentViewModel_Factory create(Provider<UserService> userServiceProvider) {
    return new UserCommentViewModel_Factory(userServiceProvider);
  }

  public static UserCommentViewModel newInstance(UserService userService) {
    return new UserCommentViewModel(userService);
  }
}
