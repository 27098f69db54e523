/*
 * Creates ActivityContractUpload objects for Dagger through the no-argument constructor, building
 * a new one on each get or newInstance call.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity;

import dagger.internal.Factory;

public final class ActivityContractUpload_Factory implements Factory<ActivityContractUpload> {
  @Override
  public ActivityContractUpload get() {
    return newInstance();
  }

  public static ActivityContractUpload_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityContractUpload newInstance() {
    return new ActivityContractUpload();
  }

  /**
   * Holder builds the single shared factory lazily, when create first runs.
   */
  private static final class InstanceHolder {
    private static final ActivityContractUpload_Factory INSTANCE = new ActivityContractUpload_Factory();
  }
}
