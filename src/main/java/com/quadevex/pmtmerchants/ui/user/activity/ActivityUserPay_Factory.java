/*
 * Produces a new ActivityUserPay on each get call through a shared, lazily created factory, and no
 * dependencies are set.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

import dagger.internal.Factory;

public final class ActivityUserPay_Factory implements Factory<ActivityUserPay> {
  @Override
  public ActivityUserPay get() {
    return newInstance();
  }

  public static ActivityUserPay_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityUserPay newInstance() {
    return new ActivityUserPay();
  }

  /**
   * The holder class keeps INSTANCE unique.
   */
  private static final class InstanceHolder {
    private static final ActivityUserPay_Factory INSTANCE = new ActivityUserPay_Factory();
  }
}
