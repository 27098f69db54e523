/*
 * Creates UserCollectionViewModel instances for Dagger from a UserService provider and a
 * UserManager provider, both stored when the factory is built. get draws one value from each
 * provider and forwards them to newInstance, which invokes the constructor. The static create
 * method builds a factory around the two providers.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel;

import com.quadevex.pmtmerchants.di.service.UserService;
import com.norvezo.user.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCollectionViewModel_Factory implements Factory<UserCollectionViewModel> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  public UserCollectionViewModel_Factory(Provider<UserService> userServiceProvider,
      Provider<UserManager> userManagerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UserCollectionViewModel get() {
    // Both providers are asked on every call, UserService first, because Java evaluates arguments
    // left to right. The order must follow the constructor signature.
    return newInstance(userServiceProvider.get(), userManagerProvider.get());
  }

  public static UserCollectionViewModel_Factory create(Provider<UserService> userServiceProvider,
      Provider<UserManager> userManagerProvider) {
    return new UserCollectionViewModel_Factory(userServiceProvider, userManagerProvider);
  }

  public static UserCollectionViewModel newInstance(UserService userService,
      UserManager userManager) {
    return new UserCollectionViewModel(userService, userManager);
  }
}
