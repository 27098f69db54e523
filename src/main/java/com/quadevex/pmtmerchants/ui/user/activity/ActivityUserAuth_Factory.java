/*
 * Hands out ActivityUserAuth objects through one shared factory, and every get call builds a fresh
 * instance with no fields set.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

import dagger.internal.Factory;

public final class ActivityUserAuth_Factory implements Factory<ActivityUserAuth> {
  @Override
  public ActivityUserAuth get() {
    return newInstance();
  }

  public static ActivityUserAuth_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityUserAuth newInstance() {
    return new ActivityUserAuth();
  }

  /**
   * Lazy holder: INSTANCE is created on the first create call.
   */
  private static final class InstanceHolder {
    private static final ActivityUserAuth_Factory INSTANCE = new ActivityUserAuth_Factory();
  }
}
