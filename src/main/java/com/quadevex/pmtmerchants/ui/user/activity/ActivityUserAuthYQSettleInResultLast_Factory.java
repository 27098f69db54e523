/*
 * Dagger Factory for ActivityUserAuthYQSettleInResultLast; it calls the no-argument constructor
 * and injects nothing, so each get() or newInstance() call returns a new object.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

import dagger.internal.Factory;

public final class ActivityUserAuthYQSettleInResultLast_Factory implements Factory<ActivityUserAuthYQSettleInResultLast> {
  @Override
  public ActivityUserAuthYQSettleInResultLast get() {
    return newInstance();
  }

  public static ActivityUserAuthYQSettleInResultLast_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityUserAuthYQSettleInResultLast newInstance() {
    return new ActivityUserAuthYQSettleInResultLast();
  }

  /**
   * The holder class builds the one shared factory lazily, so nothing is created until create()
   * first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ActivityUserAuthYQSettleInResultLast_Factory INSTANCE = new ActivityUserAuthYQSettleInResultLast_Factory();
  }
}
