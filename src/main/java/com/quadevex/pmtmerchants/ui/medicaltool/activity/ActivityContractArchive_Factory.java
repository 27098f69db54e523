/*
 * Creates ActivityContractArchive objects for Dagger with the no-argument constructor; get and
 * newInstance build a new activity object on each call.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity;

import dagger.internal.Factory;

public final class ActivityContractArchive_Factory implements Factory<ActivityContractArchive> {
  @Override
  public ActivityContractArchive get() {
    return newInstance();
  }

  public static ActivityContractArchive_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityContractArchive newInstance() {
    return new ActivityContractArchive();
  }

  /**
   * Holder defers creating the one shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final ActivityContractArchive_Factory INSTANCE = new ActivityContractArchive_Factory();
  }
}
