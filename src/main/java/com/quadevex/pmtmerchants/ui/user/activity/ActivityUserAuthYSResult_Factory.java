/*
 * Dagger Factory for ActivityUserAuthYSResult; it uses the no-argument constructor and injects no
 * members, so get() and newInstance() return a new object on each call.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

import dagger.internal.Factory;

public final class ActivityUserAuthYSResult_Factory implements Factory<ActivityUserAuthYSResult> {
  @Override
  public ActivityUserAuthYSResult get() {
    return newInstance();
  }

  public static ActivityUserAuthYSResult_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityUserAuthYSResult newInstance() {
    return new ActivityUserAuthYSResult();
  }

  /**
   * The holder class builds the one shared factory lazily, when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final ActivityUserAuthYSResult_Factory INSTANCE = new ActivityUserAuthYSResult_Factory();
  }
}
