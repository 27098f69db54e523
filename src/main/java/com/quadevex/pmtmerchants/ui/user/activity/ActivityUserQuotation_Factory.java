/*
 * Creates ActivityUserQuotation objects for Dagger; the singleton factory's get and the static
 * newInstance both return a fresh instance with nothing injected.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

import dagger.internal.Factory;

public final class ActivityUserQuotation_Factory implements Factory<ActivityUserQuotation> {
  @Override
  public ActivityUserQuotation get() {
    return newInstance();
  }

  public static ActivityUserQuotation_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityUserQuotation newInstance() {
    return new ActivityUserQuotation();
  }

  /**
   * Class loading guarantees this runs once.
   */
  private static final class InstanceHolder {
    private static final ActivityUserQuotation_Factory INSTANCE = new ActivityUserQuotation_Factory();
  }
}
