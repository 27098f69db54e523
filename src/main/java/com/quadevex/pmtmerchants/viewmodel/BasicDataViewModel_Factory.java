/*
 * Creates BasicDataViewModel through its no-argument constructor; with no dependencies to hold,
 * create() hands out one shared factory from the lazily loaded InstanceHolder, while each get()
 * builds a new view model.
 */
package com.quadevex.pmtmerchants.viewmodel;

import dagger.internal.Factory;

public final class BasicDataViewModel_Factory implements Factory<BasicDataViewModel> {
  @Override
  public BasicDataViewModel get() {
    return newInstance();
  }

  public static BasicDataViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BasicDataViewModel newInstance() {
    return new BasicDataViewModel();
  }

  private static final class InstanceHolder {
    private static final BasicDataViewModel_Factory INSTANCE = new BasicDataViewModel_Factory();
  }
}
