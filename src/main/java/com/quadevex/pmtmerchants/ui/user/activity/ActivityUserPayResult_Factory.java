/*
 * Gives Dagger new ActivityUserPayResult objects through one shared factory; get delegates to
 * newInstance and sets no fields on the result.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

import dagger.internal.Factory;

public final class ActivityUserPayResult_Factory implements Factory<ActivityUserPayResult> {
  @Override
  public ActivityUserPayResult get() {
    return newInstance();
  }

  public static ActivityUserPayResult_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityUserPayResult newInstance() {
    return new ActivityUserPayResult();
  }

  /**
   * Created on the first read of INSTANCE, never again.
   */
  private static final class InstanceHolder {
    private static final ActivityUserPayResult_Factory INSTANCE = new ActivityUserPayResult_Factory();
  }
}
