/*
 * Dagger Factory for ActivityInvoiceApplyDetail; it uses the no-argument constructor and injects
 * no members, so each get() or newInstance() call yields a new object.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

import dagger.internal.Factory;

public final class ActivityInvoiceApplyDetail_Factory implements Factory<ActivityInvoiceApplyDetail> {
  @Override
  public ActivityInvoiceApplyDetail get() {
    return newInstance();
  }

  public static ActivityInvoiceApplyDetail_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityInvoiceApplyDetail newInstance() {
    return new ActivityInvoiceApplyDetail();
  }

  /**
   * The holder class builds the one shared factory lazily, when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final ActivityInvoiceApplyDetail_Factory INSTANCE = new ActivityInvoiceApplyDetail_Factory();
  }
}
