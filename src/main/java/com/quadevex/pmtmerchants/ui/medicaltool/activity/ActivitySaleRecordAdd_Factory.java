/*
 * Creates ActivitySaleRecordAdd objects for Dagger through the no-argument constructor, making a
 * new one on each get or newInstance call.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity;

import dagger.internal.Factory;

public final class ActivitySaleRecordAdd_Factory implements Factory<ActivitySaleRecordAdd> {
  @Override
  public ActivitySaleRecordAdd get() {
    return newInstance();
  }

  public static ActivitySaleRecordAdd_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivitySaleRecordAdd newInstance() {
    return new ActivitySaleRecordAdd();
  }

  /**
   * Holder builds the single shared factory lazily, when create first runs.
   */
  private static final class InstanceHolder {
    private static final ActivitySaleRecordAdd_Factory INSTANCE = new ActivitySaleRecordAdd_Factory();
  }
}
