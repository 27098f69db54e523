/*
 * Dagger factory that creates ActivityThirdAccount through its no-argument constructor and injects
 * no members, so get() and newInstance() give the same result.
 */
package com.quadevex.pmtmerchants.ui.set.activity;

import dagger.internal.Factory;

public final class ActivityThirdAccount_Factory implements Factory<ActivityThirdAccount> {
  @Override
  public ActivityThirdAccount get() {
    return newInstance();
  }

  public static ActivityThirdAccount_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityThirdAccount newInstance() {
    return new ActivityThirdAccount();
  }

  /**
   * Lazy holder: the one shared factory is built by JVM class initialization the first time
   * create() runs.
   */
  private static final class InstanceHolder {
    private static final ActivityThirdAccount_Factory INSTANCE = new ActivityThirdAccount_Factory();
  }
}
