/*
 * Creates ActivityContractView objects for Dagger through the no-argument constructor, making a
 * new one on each get or newInstance call.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity;

import dagger.internal.Factory;

public final class ActivityContractView_Factory implements Factory<ActivityContractView> {
  @Override
  public ActivityContractView get() {
    return newInstance();
  }

  public static ActivityContractView_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityContractView newInstance() {
    return new ActivityContractView();
  }

  /**
   * Holder builds the single shared factory lazily, when create first runs.
   */
  private static final class InstanceHolder {
    private static final ActivityContractView_Factory INSTANCE = new ActivityContractView_Factory();
  }
}
