/*
 * Hands out ActivityUserProducts objects; create returns one shared factory, and get constructs a
 * new activity on each call with no fields injected.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

import dagger.internal.Factory;

public final class ActivityUserProducts_Factory implements Factory<ActivityUserProducts> {
  @Override
  public ActivityUserProducts get() {
    return newInstance();
  }

  public static ActivityUserProducts_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityUserProducts newInstance() {
    return new ActivityUserProducts();
  }

  /**
   * Lazily initialized, once, on first access.
   */
  private static final class InstanceHolder {
    private static final ActivityUserProducts_Factory INSTANCE = new ActivityUserProducts_Factory();
  }
}
