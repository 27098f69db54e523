/*
 * Dagger Factory for ActivityUserAuthYSResultLast; it calls the no-argument constructor and
 * injects nothing, so each get() or newInstance() call returns a new object.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

import dagger.internal.Factory;

public final class ActivityUserAuthYSResultLast_Factory implements Factory<ActivityUserAuthYSResultLast> {
  @Override
  public ActivityUserAuthYSResultLast get() {
    return newInstance();
  }

  public static ActivityUserAuthYSResultLast_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityUserAuthYSResultLast newInstance() {
    return new ActivityUserAuthYSResultLast();
  }

  /**
   * The holder class builds the one shared factory lazily, the first time create() reads it.
   */
  private static final class InstanceHolder {
    private static final ActivityUserAuthYSResultLast_Factory INSTANCE = new ActivityUserAuthYSResultLast_Factory();
  }
}
