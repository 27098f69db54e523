/*
 * Dagger factory that creates ActivitySplash through its no-argument constructor and injects no
 * members, so get() and newInstance() give the same result.
 */
package com.quadevex.pmtmerchants.ui.splash.activity;

import dagger.internal.Factory;

public final class ActivitySplash_Factory implements Factory<ActivitySplash> {
  @Override
  public ActivitySplash get() {
    return newInstance();
  }

  public static ActivitySplash_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivitySplash newInstance() {
    return new ActivitySplash();
  }

  /**
   * Lazy holder: the one shared factory is built by JVM class initialization on the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final ActivitySplash_Factory INSTANCE = new ActivitySplash_Factory();
  }
}
