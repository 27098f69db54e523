/*
 * Dagger Factory for ActivityUserAuthYS; it calls the no-argument constructor and injects nothing,
 * so each get() or newInstance() call returns a new object.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

import dagger.internal.Factory;

public final class ActivityUserAuthYS_Factory implements Factory<ActivityUserAuthYS> {
  @Override
  public ActivityUserAuthYS get() {
    return newInstance();
  }

  public static ActivityUserAuthYS_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityUserAuthYS newInstance() {
    return new ActivityUserAuthYS();
  }

  /**
   * The holder class builds the one shared factory lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ActivityUserAuthYS_Factory INSTANCE = new ActivityUserAuthYS_Factory();
  }
}
