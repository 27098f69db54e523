/*
 * Hands Dagger ActivitySaleStatistics objects with no constructor arguments, building a fresh
 * activity each time get() is called.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity;

import dagger.internal.Factory;

public final class ActivitySaleStatistics_Factory implements Factory<ActivitySaleStatistics> {
  @Override
  public ActivitySaleStatistics get() {
    return newInstance();
  }

  public static ActivitySaleStatistics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivitySaleStatistics newInstance() {
    return new ActivitySaleStatistics();
  }

  /**
   * INSTANCE is built lazily and only once, when create() first loads this holder.
   */
  private static final class InstanceHolder {
    private static final ActivitySaleStatistics_Factory INSTANCE = new ActivitySaleStatistics_Factory();
  }
}
