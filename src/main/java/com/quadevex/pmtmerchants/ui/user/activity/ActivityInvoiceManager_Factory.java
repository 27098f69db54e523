/*
 * Dagger Factory for ActivityInvoiceManager; it uses the no-argument constructor and injects no
 * members, so get() and newInstance() return a new object on each call.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

import dagger.internal.Factory;

public final class ActivityInvoiceManager_Factory implements Factory<ActivityInvoiceManager> {
  @Override
  public ActivityInvoiceManager get() {
    return newInstance();
  }

  public static ActivityInvoiceManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityInvoiceManager newInstance() {
    return new ActivityInvoiceManager();
  }

  /**
   * The holder class builds the one shared factory lazily, when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final ActivityInvoiceManager_Factory INSTANCE = new ActivityInvoiceManager_Factory();
  }
}
