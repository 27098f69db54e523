/*
 * Creates ActivityElecContract objects for Dagger through the no-argument constructor, making a
 * new one on each get or newInstance call.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity;

import dagger.internal.Factory;

public final class ActivityElecContract_Factory implements Factory<ActivityElecContract> {
  @Override
  public ActivityElecContract get() {
    return newInstance();
  }

  public static ActivityElecContract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityElecContract newInstance() {
    return new ActivityElecContract();
  }

  /**
   * Holder builds the single shared factory lazily, when create first runs.
   */
  private static final class InstanceHolder {
    private static final ActivityElecContract_Factory INSTANCE = new ActivityElecContract_Factory();
  }
}
