/*
 * Builds ContractViewModel objects for Dagger from two providers, one yielding a UserService and
 * one a UserManager. The constructor only stores the providers; each get() asks both for a value
 * and passes them to a new view model.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.viewmodel;

import com.quadevex.pmtmerchants.di.service.UserService;
import com.norvezo.user.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContractViewModel_Factory implements Factory<ContractViewModel> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  public ContractViewModel_Factory(Provider<UserService> userServiceProvider,
      Provider<UserManager> userManagerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ContractViewModel get() {
    // The providers are read here, not in the constructor, so dependencies resolve only when a
    // view model is requested. The UserService value is fetched before the UserManager value.
    return newInstance(userServiceProvider.get(), userManagerProvider.get());
  }

  public static ContractViewModel_Factory create(Provider<UserService> userServiceProvider,
      Provider<UserManager> userManagerProvider) {
    return new ContractViewModel_Factory(userServiceProvider, userManagerProvider);
  }

  /**
   * This path skips the providers entirely and is used by callers that already hold both values.
   */
  public static ContractViewModel newInstance(UserService userService, UserManager userManager) {
    return new ContractViewModel(userService, userManager);
  }
}
