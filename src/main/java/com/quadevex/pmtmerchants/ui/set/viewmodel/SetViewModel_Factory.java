/*
 * Dagger factory that builds SetViewModel by constructor injection. It passes the UserService that
 * userServiceProvider returns on each get() call.
 */
package com.quadevex.pmtmerchants.ui.set.viewmodel;

import com.quadevex.pmtmerchants.di.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetViewModel_Factory implements Factory<SetViewModel> {
  private final Provider<UserService> userServiceProvider;

  public SetViewModel_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public SetViewModel get() {
    return newInstance(userServiceProvider.get());
  }

  /**
   * Each call returns a new factory bound to the given provider; newInstance instead lets callers
   * build the view model from a service they already hold.
   */
  public static SetViewModel_Factory create(Provider<UserService> userServiceProvider) {
    return new SetViewModel_Factory(userServiceProvider);
  }

  public static SetViewModel newInstance(UserService userService) {
    return new SetViewModel(userService);
  }
}
