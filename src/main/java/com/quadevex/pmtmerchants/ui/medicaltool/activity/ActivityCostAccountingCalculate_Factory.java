/*
 * Creates ActivityCostAccountingCalculate objects for Dagger through the no-argument constructor,
 * with get and newInstance each building a fresh object.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity;

import dagger.internal.Factory;

public final class ActivityCostAccountingCalculate_Factory implements Factory<ActivityCostAccountingCalculate> {
  @Override
  public ActivityCostAccountingCalculate get() {
    return newInstance();
  }

  public static ActivityCostAccountingCalculate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityCostAccountingCalculate newInstance() {
    return new ActivityCostAccountingCalculate();
  }

  /**
   * Holder defers creating the one shared factory until create is first called, relying on class
   * initialisation for thread safety.
   */
  private static final class InstanceHolder {
    private static final ActivityCostAccountingCalculate_Factory INSTANCE = new ActivityCostAccountingCalculate_Factory();
  }
}
