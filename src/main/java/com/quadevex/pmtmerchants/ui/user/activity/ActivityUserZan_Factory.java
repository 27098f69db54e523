/*
 * Supplies new ActivityUserZan objects through a singleton factory, and get sets no fields on
 * them.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

import dagger.internal.Factory;

public final class ActivityUserZan_Factory implements Factory<ActivityUserZan> {
  @Override
  public ActivityUserZan get() {
    return newInstance();
  }

  public static ActivityUserZan_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityUserZan newInstance() {
    return new ActivityUserZan();
  }

  /**
   * One INSTANCE, created when it is first needed.
   */
  private static final class InstanceHolder {
    private static final ActivityUserZan_Factory INSTANCE = new ActivityUserZan_Factory();
  }
}
