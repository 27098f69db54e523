/*
 * Creates ActivitySaleRecordCalculate objects for Dagger through the no-argument constructor;
 * every get or newInstance call returns a new object.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity;

import dagger.internal.Factory;

public final class ActivitySaleRecordCalculate_Factory implements Factory<ActivitySaleRecordCalculate> {
  @Override
  public ActivitySaleRecordCalculate get() {
    return newInstance();
  }

  public static ActivitySaleRecordCalculate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivitySaleRecordCalculate newInstance() {
    return new ActivitySaleRecordCalculate();
  }

  /**
   * Holder defers creating the one shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final ActivitySaleRecordCalculate_Factory INSTANCE = new ActivitySaleRecordCalculate_Factory();
  }
}
