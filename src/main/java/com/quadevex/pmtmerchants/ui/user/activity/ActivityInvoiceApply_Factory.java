/*
 * Dagger Factory for ActivityInvoiceApply; it calls the no-argument constructor and injects
 * nothing, so get() and newInstance() return a new object on each call.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

import dagger.internal.Factory;

public final class ActivityInvoiceApply_Factory implements Factory<ActivityInvoiceApply> {
  @Override
  public ActivityInvoiceApply get() {
    return newInstance();
  }

  public static ActivityInvoiceApply_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityInvoiceApply newInstance() {
    return new ActivityInvoiceApply();
  }

  /**
   * The holder class builds the one shared factory lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ActivityInvoiceApply_Factory INSTANCE = new ActivityInvoiceApply_Factory();
  }
}
