/*
 * Produces ActivityUserComment instances for Dagger; create always returns the same factory, and
 * get builds a new object each time.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

import dagger.internal.Factory;

public final class ActivityUserComment_Factory implements Factory<ActivityUserComment> {
  @Override
  public ActivityUserComment get() {
    return newInstance();
  }

  public static ActivityUserComment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityUserComment newInstance() {
    return new ActivityUserComment();
  }

  /**
   * Class initialization guarantees one INSTANCE, built when it is first read.
   */
  private static final class InstanceHolder {
    private static final ActivityUserComment_Factory INSTANCE = new ActivityUserComment_Factory();
  }
}
