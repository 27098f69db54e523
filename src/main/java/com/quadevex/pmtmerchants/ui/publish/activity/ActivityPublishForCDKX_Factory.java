/*
 * Gives Dagger a new ActivityPublishForCDKX on each get(). No dependencies are involved, so
 * create() always returns the same shared factory.
 */
package com.quadevex.pmtmerchants.ui.publish.activity;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityPublishForCDKX_Factory implements Factory<ActivityPublishForCDKX> {
  @Override
  public ActivityPublishForCDKX get() {
    return newInstance();
  }

  public static ActivityPublishForCDKX_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityPublishForCDKX newInstance() {
    return new ActivityPublishForCDKX();
  }

  // The JVM initializes this holder on first use, which gives a lazy, single, thread-safe
  // INSTANCE.
  private static final class InstanceHolder {
    private static final ActivityPublishForCDKX_Factory INSTANCE = new ActivityPublishForCDKX_Factory();
  }
}
