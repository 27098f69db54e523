/*
 * Builds SearchHistoryViewModel instances for Dagger from two providers, one for UserService and
 * one for UserManager, both captured at construction. Each get call asks both providers and passes
 * the results to newInstance, which calls the constructor. create is the static entry point used
 * when wiring the graph.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel;

import com.quadevex.pmtmerchants.di.service.UserService;
import com.norvezo.user.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchHistoryViewModel_Factory implements Factory<SearchHistoryViewModel> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  public SearchHistoryViewModel_Factory(Provider<UserService> userServiceProvider,
      Provider<UserManager> userManagerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SearchHistoryViewModel get() {
    // Java evaluates arguments left to right, so the UserService provider is queried before the
    // UserManager provider. The argument order has to match the constructor's parameter order.
    return newInstance(userServiceProvider.get(), userManagerProvider.get());
  }

  public static SearchHistoryViewModel_Factory create(Provider<UserService> userServiceProvider,
      Provider<UserManager> userManagerProvider) {
    return new SearchHistoryViewModel_Factory(userServiceProvider, userManagerProvider);
  }

  public static SearchHistoryViewModel newInstance(UserService userService,
      UserManager userManager) {
    return new SearchHistoryViewModel(userService, userManager);
  }
}
