/*
 * Creates UserQuotationViewModel objects for Dagger, resolving its one UserService dependency
 * through a provider held in a final field.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel;

import com.quadevex.pmtmerchants.di.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserQuotationViewModel_Factory implements Factory<UserQuotationViewModel> {
  private final Provider<UserService> userServiceProvider;

  public UserQuotationViewModel_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserQuotationViewModel get() {
    // The provider is queried on every call, so each view model gets whatever UserService the
    // provider returns at that moment, and no instance is reused.
    return newInstance(userServiceProvider.get());
  }

  public static UserQuotationViewModel_Factory create(Provider<UserService> userServiceProvider) {
    return new UserQuotationViewModel_Factory(userServiceProvider);
  }

  /**
   * Lets callers with a UserService in hand build the view model without a provider.
   */
  public static UserQuotationViewModel newInstance(UserService userService) {
    return new UserQuotationViewModel(userService);
  }
}
