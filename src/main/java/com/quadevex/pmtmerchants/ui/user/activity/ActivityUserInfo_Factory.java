/*
 * Makes ActivityUserInfo objects through a singleton factory whose get returns a fresh instance on
 * each call, with no dependencies set.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

import dagger.internal.Factory;

public final class ActivityUserInfo_Factory implements Factory<ActivityUserInfo> {
  @Override
  public ActivityUserInfo get() {
    return newInstance();
  }

  public static ActivityUserInfo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityUserInfo newInstance() {
    return new ActivityUserInfo();
  }

  /**
   * Holder idiom: INSTANCE is built lazily, once.
   */
  private static final class InstanceHolder {
    private static final ActivityUserInfo_Factory INSTANCE = new ActivityUserInfo_Factory();
  }
}
