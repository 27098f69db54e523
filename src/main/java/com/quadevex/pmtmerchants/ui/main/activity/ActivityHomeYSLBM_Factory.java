/*
 * Supplies ActivityHomeYSLBM objects for Dagger. get() returns a new instance on each call, built
 * with no dependencies.
 */
package com.quadevex.pmtmerchants.ui.main.activity;

import dagger.internal.Factory;

public final class ActivityHomeYSLBM_Factory implements Factory<ActivityHomeYSLBM> {
  @Override
  public ActivityHomeYSLBM get() {
    return newInstance();
  }

  /**
   * Returns the same holder-owned factory on every call.
   */
  public static ActivityHomeYSLBM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityHomeYSLBM newInstance() {
    return new ActivityHomeYSLBM();
  }

  private static final class InstanceHolder {
    private static final ActivityHomeYSLBM_Factory INSTANCE = new ActivityHomeYSLBM_Factory();
  }
}
