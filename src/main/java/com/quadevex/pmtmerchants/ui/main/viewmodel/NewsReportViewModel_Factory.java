/*
 * Builds NewsReportViewModel objects for Dagger from one UserService provider. Every get call
 * queries the provider and constructs a fresh view model, so nothing is cached here.
 */
package com.quadevex.pmtmerchants.ui.main.viewmodel;

import com.quadevex.pmtmerchants.di.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsReportViewModel_Factory implements Factory<NewsReportViewModel> {
  private final Provider<UserService> userServiceProvider;

  public NewsReportViewModel_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public NewsReportViewModel get() {
    // Delegates to newInstance so both paths construct the view model the same way.
    return newInstance(userServiceProvider.get());
  }

  public static NewsReportViewModel_Factory create(Provider<UserService> userServiceProvider) {
    return new NewsReportViewModel_Factory(userServiceProvider);
  }

  public static NewsReportViewModel newInstance(UserService userService) {
    return new NewsReportViewModel(userService);
  }
}
