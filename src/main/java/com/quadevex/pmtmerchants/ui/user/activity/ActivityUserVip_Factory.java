/*
 * Makes a new ActivityUserVip on each get call through one shared factory, and nothing is
 * injected.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

import dagger.internal.Factory;

public final class ActivityUserVip_Factory implements Factory<ActivityUserVip> {
  @Override
  public ActivityUserVip get() {
    return newInstance();
  }

  public static ActivityUserVip_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityUserVip newInstance() {
    return new ActivityUserVip();
  }

  /**
   * Built lazily on the first create call.
   */
  private static final class InstanceHolder {
    private static final ActivityUserVip_Factory INSTANCE = new ActivityUserVip_Factory();
  }
}
