/*
 * Builds SaleRecordViewModel objects for Dagger from a stored UserService provider. Each get()
 * call creates a separate view model; create() wraps the provider in a new factory.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.viewmodel;

import com.quadevex.pmtmerchants.di.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaleRecordViewModel_Factory implements Factory<SaleRecordViewModel> {
  private final Provider<UserService> userServiceProvider;

  public SaleRecordViewModel_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public SaleRecordViewModel get() {
    // The UserService is requested from the provider only here, on demand, once per view model
    // built.
    return newInstance(userServiceProvider.get());
  }

  public static SaleRecordViewModel_Factory create(Provider<UserService> userServiceProvider) {
    return new SaleRecordViewModel_Factory(userServiceProvider);
  }

  public static SaleRecordViewModel newInstance(UserService userService) {
    return new SaleRecordViewModel(userService);
  }
}
