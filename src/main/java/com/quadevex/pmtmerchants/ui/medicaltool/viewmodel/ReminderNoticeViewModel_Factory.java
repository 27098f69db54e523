/*
 * Builds ReminderNoticeViewModel objects for Dagger from a stored UserService provider. Each get()
 * produces a new view model, while newInstance() lets callers pass a UserService directly.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.viewmodel;

import com.quadevex.pmtmerchants.di.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderNoticeViewModel_Factory implements Factory<ReminderNoticeViewModel> {
  private final Provider<UserService> userServiceProvider;

  public ReminderNoticeViewModel_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ReminderNoticeViewModel get() {
    // The provider is read per call, not at construction, so UserService is resolved only on
    // demand.
    return newInstance(userServiceProvider.get());
  }

  public static ReminderNoticeViewModel_Factory create(Provider<UserService> userServiceProvider) {
    return new ReminderNoticeViewModel_Factory(userServiceProvider);
  }

  public static ReminderNoticeViewModel newInstance(UserService userService) {
    return new ReminderNoticeViewModel(userService);
  }
}
