/*
 * Supplies ActivityHomeYQZB objects for Dagger. get() returns a new instance on each call, built
 * with no dependencies.
 */
package com.quadevex.pmtmerchants.ui.main.activity;

import dagger.internal.Factory;

public final class ActivityHomeYQZB_Factory implements Factory<ActivityHomeYQZB> {
  @Override
  public ActivityHomeYQZB get() {
    return newInstance();
  }

  /**
   * Returns the same holder-owned factory on every call.
   */
  public static ActivityHomeYQZB_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityHomeYQZB newInstance() {
    return new ActivityHomeYQZB();
  }

  private static final class InstanceHolder {
    private static final ActivityHomeYQZB_Factory INSTANCE = new ActivityHomeYQZB_Factory();
  }
}
