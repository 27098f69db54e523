/*
 * Dagger Factory for ActivityInvoiceTitleManager; it calls the no-argument constructor and injects
 * nothing, so each get() or newInstance() call returns a new object.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

import dagger.internal.Factory;

public final class ActivityInvoiceTitleManager_Factory implements Factory<ActivityInvoiceTitleManager> {
  @Override
  public ActivityInvoiceTitleManager get() {
    return newInstance();
  }

  public static ActivityInvoiceTitleManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityInvoiceTitleManager newInstance() {
    return new ActivityInvoiceTitleManager();
  }

  /**
   * The holder class builds the one shared factory lazily, the first time create() reads it.
   */
  private static final class InstanceHolder {
    private static final ActivityInvoiceTitleManager_Factory INSTANCE = new ActivityInvoiceTitleManager_Factory();
  }
}
