/*
 * Dagger Factory for ActivityPlatformNotice; it calls the no-argument constructor and injects
 * nothing, so get() and newInstance() return a new object on each call.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

import dagger.internal.Factory;

public final class ActivityPlatformNotice_Factory implements Factory<ActivityPlatformNotice> {
  @Override
  public ActivityPlatformNotice get() {
    return newInstance();
  }

  public static ActivityPlatformNotice_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityPlatformNotice newInstance() {
    return new ActivityPlatformNotice();
  }

  /**
   * The holder class builds the one shared factory lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ActivityPlatformNotice_Factory INSTANCE = new ActivityPlatformNotice_Factory();
  }
}
