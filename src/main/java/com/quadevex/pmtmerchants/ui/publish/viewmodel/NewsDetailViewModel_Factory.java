/*
 * Builds NewsDetailViewModel for Dagger from a single UserService provider. get() fetches a
 * service from that provider on each call and passes it to the constructor, while newInstance lets
 * a caller that already holds a service skip the provider entirely.
 */
package com.quadevex.pmtmerchants.ui.publish.viewmodel;

import com.quadevex.pmtmerchants.di.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDetailViewModel_Factory implements Factory<NewsDetailViewModel> {
  private final Provider<UserService> userServiceProvider;

  public NewsDetailViewModel_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public NewsDetailViewModel get() {
    return newInstance(userServiceProvider.get());
  }

  public static NewsDetailViewModel_Factory create(Provider<UserService> userServiceProvider) {
    return new NewsDetailViewModel_Factory(userServiceProvider);
  }

  public static NewsDetailViewModel newInstance(UserService userService) {
    return new NewsDetailViewModel(userService);
  }
}
