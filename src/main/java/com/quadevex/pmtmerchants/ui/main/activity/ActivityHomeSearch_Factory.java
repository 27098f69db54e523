/*
 * Supplies ActivityHomeSearch objects through Dagger's Factory interface. Each get() returns a new
 * activity built with the no-argument constructor.
 */
package com.quadevex.pmtmerchants.ui.main.activity;

import dagger.internal.Factory;

public final class ActivityHomeSearch_Factory implements Factory<ActivityHomeSearch> {
  @Override
  public ActivityHomeSearch get() {
    return newInstance();
  }

  public static ActivityHomeSearch_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityHomeSearch newInstance() {
    return new ActivityHomeSearch();
  }

  /**
   * Created when create() first touches this holder, and shared from then on.
   */
  private static final class InstanceHolder {
    private static final ActivityHomeSearch_Factory INSTANCE = new ActivityHomeSearch_Factory();
  }
}
