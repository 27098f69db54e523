/*
 * Dagger Factory for ActivityInvoiceAddOrEdit; it calls the no-argument constructor and injects
 * nothing, so each get() or newInstance() call returns a new object.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

import dagger.internal.Factory;

public final class ActivityInvoiceAddOrEdit_Factory implements Factory<ActivityInvoiceAddOrEdit> {
  @Override
  public ActivityInvoiceAddOrEdit get() {
    return newInstance();
  }

  public static ActivityInvoiceAddOrEdit_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityInvoiceAddOrEdit newInstance() {
    return new ActivityInvoiceAddOrEdit();
  }

  /**
   * The holder class builds the one shared factory lazily, the first time create() reads it.
   */
  private static final class InstanceHolder {
    private static final ActivityInvoiceAddOrEdit_Factory INSTANCE = new ActivityInvoiceAddOrEdit_Factory();
  }
}
