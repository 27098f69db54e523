/*
 * Dagger Factory for ActivityUserAuthYQSettleIn; it calls the no-argument constructor and injects
 * nothing, so get() and newInstance() return a new object on each call.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

import dagger.internal.Factory;

public final class ActivityUserAuthYQSettleIn_Factory implements Factory<ActivityUserAuthYQSettleIn> {
  @Override
  public ActivityUserAuthYQSettleIn get() {
    return newInstance();
  }

  public static ActivityUserAuthYQSettleIn_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityUserAuthYQSettleIn newInstance() {
    return new ActivityUserAuthYQSettleIn();
  }

  /**
   * The holder class builds the one shared factory lazily, when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final ActivityUserAuthYQSettleIn_Factory INSTANCE = new ActivityUserAuthYQSettleIn_Factory();
  }
}
