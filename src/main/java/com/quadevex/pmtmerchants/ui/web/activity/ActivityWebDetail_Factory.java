/*
 * Supplies new ActivityWebDetail objects as a Dagger Factory that needs no dependencies, and
 * create() always returns one shared factory.
 */
package com.quadevex.pmtmerchants.ui.web.activity;

import dagger.internal.Factory;

public final class ActivityWebDetail_Factory implements Factory<ActivityWebDetail> {
  @Override
  public ActivityWebDetail get() {
    return newInstance();
  }

  public static ActivityWebDetail_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityWebDetail newInstance() {
    return new ActivityWebDetail();
  }

  /**
   * Lazy holder: the shared factory is built when create() first runs.
   */
  private static final class InstanceHolder {
    private static final ActivityWebDetail_Factory INSTANCE = new ActivityWebDetail_Factory();
  }
}
