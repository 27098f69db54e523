/*
 * Builds InvoiceViewModel instances for Dagger. get asks the UserService provider held since
 * construction for a value and passes it to newInstance, which calls the constructor.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel;

import com.quadevex.pmtmerchants.di.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceViewModel_Factory implements Factory<InvoiceViewModel> {
  private final Provider<UserService> userServiceProvider;

  public InvoiceViewModel_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public InvoiceViewModel get() {
    // The provider is queried on each call, so whether UserService instances are shared depends on
    // the provider, not on this factory.
    return newInstance(userServiceProvider.get());
  }

  public static InvoiceViewModel_Factory create(Provider<UserService> userServiceProvider) {
    return new InvoiceViewModel_Factory(userServiceProvider);
  }

  public static InvoiceViewModel newInstance(UserService userService) {
    return new InvoiceViewModel(userService);
  }
}
