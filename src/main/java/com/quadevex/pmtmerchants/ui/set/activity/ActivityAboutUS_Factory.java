/*
 * Dagger factory that creates ActivityAboutUS through its no-argument constructor and injects no
 * members, so get() and newInstance() give the same result.
 */
package com.quadevex.pmtmerchants.ui.set.activity;

import dagger.internal.Factory;

public final class ActivityAboutUS_Factory implements Factory<ActivityAboutUS> {
  @Override
  public ActivityAboutUS get() {
    return newInstance();
  }

  public static ActivityAboutUS_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityAboutUS newInstance() {
    return new ActivityAboutUS();
  }

  /**
   * Lazy holder: the one shared factory is built by JVM class initialization on the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final ActivityAboutUS_Factory INSTANCE = new ActivityAboutUS_Factory();
  }
}
