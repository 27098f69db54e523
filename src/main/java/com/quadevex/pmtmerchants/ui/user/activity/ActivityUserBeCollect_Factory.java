/*
 * Supplies ActivityUserBeCollect instances through a single factory object; get delegates to
 * newInstance, so each call returns a new, uninjected object.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

import dagger.internal.Factory;

public final class ActivityUserBeCollect_Factory implements Factory<ActivityUserBeCollect> {
  @Override
  public ActivityUserBeCollect get() {
    return newInstance();
  }

  public static ActivityUserBeCollect_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityUserBeCollect newInstance() {
    return new ActivityUserBeCollect();
  }

  /**
   * Keeping INSTANCE here makes the JVM create it lazily and only once.
   */
  private static final class InstanceHolder {
    private static final ActivityUserBeCollect_Factory INSTANCE = new ActivityUserBeCollect_Factory();
  }
}
