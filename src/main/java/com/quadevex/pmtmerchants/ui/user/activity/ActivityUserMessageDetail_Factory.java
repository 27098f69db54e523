/*
 * Creates ActivityUserMessageDetail instances for Dagger; the factory is shared, but get never
 * reuses an activity and constructs a new one per call with nothing injected.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

import dagger.internal.Factory;

public final class ActivityUserMessageDetail_Factory implements Factory<ActivityUserMessageDetail> {
  @Override
  public ActivityUserMessageDetail get() {
    return newInstance();
  }

  public static ActivityUserMessageDetail_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityUserMessageDetail newInstance() {
    return new ActivityUserMessageDetail();
  }

  /**
   * One INSTANCE, created on first use by create.
   */
  private static final class InstanceHolder {
    private static final ActivityUserMessageDetail_Factory INSTANCE = new ActivityUserMessageDetail_Factory();
  }
}
