/*
 * Dagger factory that builds ViewModelTemplate by constructor injection. It passes the UserService
 * that userServiceProvider returns on each get() call.
 */
package com.quadevex.pmtmerchants.ui.template;

import com.quadevex.pmtmerchants.di.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelTemplate_Factory implements Factory<ViewModelTemplate> {
  private final Provider<UserService> userServiceProvider;

  public ViewModelTemplate_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ViewModelTemplate get() {
    return newInstance(userServiceProvider.get());
  }

  /**
   * Each call returns a new factory bound to the given provider, rather than one shared instance.
   */
  public static ViewModelTemplate_Factory create(Provider<UserService> userServiceProvider) {
    return new ViewModelTemplate_Factory(userServiceProvider);
  }

  /**
   * Lets callers build the view model from a UserService they already hold, with no provider
   * lookup.
   */
  public static ViewModelTemplate newInstance(UserService userService) {
    return new ViewModelTemplate(userService);
  }
}
