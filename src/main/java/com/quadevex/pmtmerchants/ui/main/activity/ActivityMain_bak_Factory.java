/*
 * Supplies ActivityMain_bak objects for Dagger. get() returns a new instance on each call, built
 * with no dependencies.
 */
package com.quadevex.pmtmerchants.ui.main.activity;

import dagger.internal.Factory;

public final class ActivityMain_bak_Factory implements Factory<ActivityMain_bak> {
  @Override
  public ActivityMain_bak get() {
    return newInstance();
  }

  /**
   * Returns the same holder-owned factory on every call.
   */
  public static ActivityMain_bak_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityMain_bak newInstance() {
    return new ActivityMain_bak();
  }

  private static final class InstanceHolder {
    private static final ActivityMain_bak_Factory INSTANCE = new ActivityMain_bak_Factory();
  }
}
