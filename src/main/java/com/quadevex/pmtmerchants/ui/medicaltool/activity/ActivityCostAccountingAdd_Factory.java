/*
 * Creates ActivityCostAccountingAdd objects for Dagger through the no-argument constructor; every
 * get or newInstance call returns a new object.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity;

import dagger.internal.Factory;

public final class ActivityCostAccountingAdd_Factory implements Factory<ActivityCostAccountingAdd> {
  @Override
  public ActivityCostAccountingAdd get() {
    return newInstance();
  }

  public static ActivityCostAccountingAdd_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityCostAccountingAdd newInstance() {
    return new ActivityCostAccountingAdd();
  }

  /**
   * Holder defers creating the one shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final ActivityCostAccountingAdd_Factory INSTANCE = new ActivityCostAccountingAdd_Factory();
  }
}
