/*
 * Dagger Factory for ActivityUserAuthYQ; it uses the no-argument constructor and injects no
 * members, so each get() or newInstance() call yields a new object.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

import dagger.internal.Factory;

public final class ActivityUserAuthYQ_Factory implements Factory<ActivityUserAuthYQ> {
  @Override
  public ActivityUserAuthYQ get() {
    return newInstance();
  }

  public static ActivityUserAuthYQ_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityUserAuthYQ newInstance() {
    return new ActivityUserAuthYQ();
  }

  /**
   * The holder class builds the one shared factory lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ActivityUserAuthYQ_Factory INSTANCE = new ActivityUserAuthYQ_Factory();
  }
}
