/*
 * Creates ActivitySaleRecord objects for Dagger through the no-argument constructor, making a new
 * one on each get or newInstance call.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity;

import dagger.internal.Factory;

public final class ActivitySaleRecord_Factory implements Factory<ActivitySaleRecord> {
  @Override
  public ActivitySaleRecord get() {
    return newInstance();
  }

  public static ActivitySaleRecord_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivitySaleRecord newInstance() {
    return new ActivitySaleRecord();
  }

  /**
   * Holder builds the single shared factory lazily, when create first runs.
   */
  private static final class InstanceHolder {
    private static final ActivitySaleRecord_Factory INSTANCE = new ActivitySaleRecord_Factory();
  }
}
