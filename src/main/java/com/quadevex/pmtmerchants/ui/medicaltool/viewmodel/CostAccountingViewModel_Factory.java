/*
 * Builds CostAccountingViewModel objects for Dagger from a stored UserService provider. A new view
 * model is created on every get() call, and create() returns a new factory each time.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.viewmodel;

import com.quadevex.pmtmerchants.di.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CostAccountingViewModel_Factory implements Factory<CostAccountingViewModel> {
  private final Provider<UserService> userServiceProvider;

  public CostAccountingViewModel_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public CostAccountingViewModel get() {
    // Only here is the provider asked for a UserService, which postpones resolving it until a view
    // model is requested.
    return newInstance(userServiceProvider.get());
  }

  public static CostAccountingViewModel_Factory create(Provider<UserService> userServiceProvider) {
    return new CostAccountingViewModel_Factory(userServiceProvider);
  }

  public static CostAccountingViewModel newInstance(UserService userService) {
    return new CostAccountingViewModel(userService);
  }
}
