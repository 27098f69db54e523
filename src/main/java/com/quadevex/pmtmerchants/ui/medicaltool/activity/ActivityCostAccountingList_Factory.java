/*
 * Creates ActivityCostAccountingList objects for Dagger through the no-argument constructor; every
 * get or newInstance call returns a new object.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity;

import dagger.internal.Factory;

public final class ActivityCostAccountingList_Factory implements Factory<ActivityCostAccountingList> {
  @Override
  public ActivityCostAccountingList get() {
    return newInstance();
  }

  public static ActivityCostAccountingList_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityCostAccountingList newInstance() {
    return new ActivityCostAccountingList();
  }

  /**
   * Holder defers creating the one shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final ActivityCostAccountingList_Factory INSTANCE = new ActivityCostAccountingList_Factory();
  }
}
