/*
 * Dagger Factory for ActivityUserAuthYQResultLast; it calls the no-argument constructor and
 * injects nothing, so each get() or newInstance() call returns a new object.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

import dagger.internal.Factory;

public final class ActivityUserAuthYQResultLast_Factory implements Factory<ActivityUserAuthYQResultLast> {
  @Override
  public ActivityUserAuthYQResultLast get() {
    return newInstance();
  }

  public static ActivityUserAuthYQResultLast_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityUserAuthYQResultLast newInstance() {
    return new ActivityUserAuthYQResultLast();
  }

  /**
   * The holder class builds the one shared factory lazily, the first time create() reads it.
   */
  private static final class InstanceHolder {
    private static final ActivityUserAuthYQResultLast_Factory INSTANCE = new ActivityUserAuthYQResultLast_Factory();
  }
}
