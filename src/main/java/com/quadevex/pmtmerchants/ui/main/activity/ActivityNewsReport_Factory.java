/*
 * Supplies ActivityNewsReport objects through Dagger's Factory interface. Each get() returns a new
 * activity built with no dependencies.
 */
package com.quadevex.pmtmerchants.ui.main.activity;

import dagger.internal.Factory;

public final class ActivityNewsReport_Factory implements Factory<ActivityNewsReport> {
  @Override
  public ActivityNewsReport get() {
    return newInstance();
  }

  public static ActivityNewsReport_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityNewsReport newInstance() {
    return new ActivityNewsReport();
  }

  /**
   * Initialized when create() first reads INSTANCE, and shared from then on.
   */
  private static final class InstanceHolder {
    private static final ActivityNewsReport_Factory INSTANCE = new ActivityNewsReport_Factory();
  }
}
