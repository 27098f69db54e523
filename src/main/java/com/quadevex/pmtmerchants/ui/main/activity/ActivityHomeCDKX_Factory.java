/*
 * Supplies ActivityHomeCDKX objects for Dagger. get() returns a new instance on each call, built
 * with no dependencies.
 */
package com.quadevex.pmtmerchants.ui.main.activity;

import dagger.internal.Factory;

public final class ActivityHomeCDKX_Factory implements Factory<ActivityHomeCDKX> {
  @Override
  public ActivityHomeCDKX get() {
    return newInstance();
  }

  /**
   * Returns the same holder-owned factory on every call instead of allocating a new one.
   */
  public static ActivityHomeCDKX_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityHomeCDKX newInstance() {
    return new ActivityHomeCDKX();
  }

  private static final class InstanceHolder {
    private static final ActivityHomeCDKX_Factory INSTANCE = new ActivityHomeCDKX_Factory();
  }
}
