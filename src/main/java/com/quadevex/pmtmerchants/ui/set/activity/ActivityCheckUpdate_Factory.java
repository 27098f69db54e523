/*
 * Dagger factory that creates ActivityCheckUpdate through its no-argument constructor and injects
 * no members, so get() and newInstance() give the same result.
 */
package com.quadevex.pmtmerchants.ui.set.activity;

import dagger.internal.Factory;

public final class ActivityCheckUpdate_Factory implements Factory<ActivityCheckUpdate> {
  @Override
  public ActivityCheckUpdate get() {
    return newInstance();
  }

  public static ActivityCheckUpdate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityCheckUpdate newInstance() {
    return new ActivityCheckUpdate();
  }

  /**
   * Lazy holder: the one shared factory is built by JVM class initialization the first time
   * create() runs.
   */
  private static final class InstanceHolder {
    private static final ActivityCheckUpdate_Factory INSTANCE = new ActivityCheckUpdate_Factory();
  }
}
