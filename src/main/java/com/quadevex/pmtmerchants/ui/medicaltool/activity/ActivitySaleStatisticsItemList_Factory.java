/*
 * Hands Dagger ActivitySaleStatisticsItemList objects; the activity takes no constructor
 * arguments, so get() builds a new one on every call.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity;

import dagger.internal.Factory;

public final class ActivitySaleStatisticsItemList_Factory implements Factory<ActivitySaleStatisticsItemList> {
  @Override
  public ActivitySaleStatisticsItemList get() {
    return newInstance();
  }

  public static ActivitySaleStatisticsItemList_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivitySaleStatisticsItemList newInstance() {
    return new ActivitySaleStatisticsItemList();
  }

  /**
   * JVM class initialization creates INSTANCE only once, the first time create() touches this
   * holder.
   */
  private static final class InstanceHolder {
    private static final ActivitySaleStatisticsItemList_Factory INSTANCE = new ActivitySaleStatisticsItemList_Factory();
  }
}
