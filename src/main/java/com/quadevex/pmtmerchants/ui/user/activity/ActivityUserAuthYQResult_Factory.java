/*
 * Dagger Factory for ActivityUserAuthYQResult; it uses the no-argument constructor and injects no
 * members, so get() and newInstance() return a new object on each call.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

import dagger.internal.Factory;

public final class ActivityUserAuthYQResult_Factory implements Factory<ActivityUserAuthYQResult> {
  @Override
  public ActivityUserAuthYQResult get() {
    return newInstance();
  }

  public static ActivityUserAuthYQResult_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityUserAuthYQResult newInstance() {
    return new ActivityUserAuthYQResult();
  }

  /**
   * The holder class builds the one shared factory lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ActivityUserAuthYQResult_Factory INSTANCE = new ActivityUserAuthYQResult_Factory();
  }
}
