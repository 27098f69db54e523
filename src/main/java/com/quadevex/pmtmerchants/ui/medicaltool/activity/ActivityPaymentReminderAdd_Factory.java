/*
 * Creates ActivityPaymentReminderAdd objects for Dagger through the no-argument constructor; every
 * get or newInstance call returns a new object.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity;

import dagger.internal.Factory;

public final class ActivityPaymentReminderAdd_Factory implements Factory<ActivityPaymentReminderAdd> {
  @Override
  public ActivityPaymentReminderAdd get() {
    return newInstance();
  }

  public static ActivityPaymentReminderAdd_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityPaymentReminderAdd newInstance() {
    return new ActivityPaymentReminderAdd();
  }

  /**
   * Holder defers creating the one shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final ActivityPaymentReminderAdd_Factory INSTANCE = new ActivityPaymentReminderAdd_Factory();
  }
}
