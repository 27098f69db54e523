/*
 * Builds NewsPublicViewModel instances for Dagger. The two providers stored at construction are
 * queried on every get() call, and the UserService and UserManager they return go straight into
 * the view model's constructor.
 */
package com.quadevex.pmtmerchants.ui.publish.viewmodel;

import com.quadevex.pmtmerchants.di.service.UserService;
import com.norvezo.user.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsPublicViewModel_Factory implements Factory<NewsPublicViewModel> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  public NewsPublicViewModel_Factory(Provider<UserService> userServiceProvider,
      Provider<UserManager> userManagerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public NewsPublicViewModel get() {
    // A fresh request goes to each provider per call; sharing of the service or manager across
    // view models depends only on those providers' scope.
    return newInstance(userServiceProvider.get(), userManagerProvider.get());
  }

  public static NewsPublicViewModel_Factory create(
      Provider<UserService> userServiceProvider, Provider<UserManager> userManagerProvider) {
    return new NewsPublicViewModel_Factory(userServiceProvider, userManagerProvider);
  }

  /**
   * Static path that builds the view model from dependencies the caller already holds, bypassing
   * the providers.
   */
  public static NewsPublicViewModel newInstance(UserService userService,
      UserManager userManager) {
    return new NewsPublicViewModel(userService, userManager);
  }
}
