/*
 * Creates ActivityPaymentReminder objects for Dagger through the no-argument constructor; every
 * get or newInstance call returns a new object.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity;

import dagger.internal.Factory;

public final class ActivityPaymentReminder_Factory implements Factory<ActivityPaymentReminder> {
  @Override
  public ActivityPaymentReminder get() {
    return newInstance();
  }

  public static ActivityPaymentReminder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityPaymentReminder newInstance() {
    return new ActivityPaymentReminder();
  }

  /**
   * Holder builds the single shared factory lazily, when create first runs.
   */
  private static final class InstanceHolder {
    private static final ActivityPaymentReminder_Factory INSTANCE = new ActivityPaymentReminder_Factory();
  }
}
