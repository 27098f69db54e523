/*
 * Creates UserFollowsViewModel instances for Dagger from a UserService provider and a UserManager
 * provider, both kept since construction. Each get pulls a value from both providers and forwards
 * them to newInstance, which calls the constructor. create is the static factory used when the
 * graph is wired.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel;

import com.quadevex.pmtmerchants.di.service.UserService;
import com.norvezo.user.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserFollowsViewModel_Factory implements Factory<UserFollowsViewModel> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  public UserFollowsViewModel_Factory(Provider<UserService> userServiceProvider,
      Provider<UserManager> userManagerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UserFollowsViewModel get() {
    // Arguments are evaluated left to right, so UserService is fetched before UserManager. The
    // order must match the constructor parameters.
    return newInstance(userServiceProvider.get(), userManagerProvider.get());
  }

  public static UserFollowsViewModel_Factory create(Provider<UserService> userServiceProvider,
      Provider<UserManager> userManagerProvider) {
    return new UserFollowsViewModel_Factory(userServiceProvider, userManagerProvider);
  }

  public static UserFollowsViewModel newInstance(UserService userService, UserManager userManager) {
    return new UserFollowsViewModel(userService, userManager);
  }
}
