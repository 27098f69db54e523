/*
 * Supplies ActivityUserOrderList instances; the factory is a lazily built singleton, and get
 * constructs a new activity on each call without injecting anything.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

import dagger.internal.Factory;

public final class ActivityUserOrderList_Factory implements Factory<ActivityUserOrderList> {
  @Override
  public ActivityUserOrderList get() {
    return newInstance();
  }

  public static ActivityUserOrderList_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityUserOrderList newInstance() {
    return new ActivityUserOrderList();
  }

  /**
   * JVM class initialization creates this once.
   */
  private static final class InstanceHolder {
    private static final ActivityUserOrderList_Factory INSTANCE = new ActivityUserOrderList_Factory();
  }
}
