/*
 * Produces UserVipViewModel objects for Dagger from stored UserService and UserManager providers,
 * and exposes a static newInstance for constructing from the two dependencies directly.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel;

import com.quadevex.pmtmerchants.di.service.UserService;
import com.norvezo.user.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserVipViewModel_Factory implements Factory<UserVipViewModel> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * The factory holds the providers, not their values, so dependency lookup waits until get().
   */
  public UserVipViewModel_Factory(Provider<UserService> userServiceProvider,
      Provider<UserManager> userManagerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UserVipViewModel get() {
    // UserService is obtained first and UserManager second, by left-to-right argument evaluation;
    // each call builds a new view model.
    return newInstance(userServiceProvider.get(), userManagerProvider.get());
  }

  public static UserVipViewModel_Factory create(Provider<UserService> userServiceProvider,
      Provider<UserManager> userManagerProvider) {
    return new UserVipViewModel_Factory(userServiceProvider, userManagerProvider);
  }

  public static UserVipViewModel newInstance(UserService userService, UserManager userManager) {
    return new UserVipViewModel(userService, userManager);
  }
}
