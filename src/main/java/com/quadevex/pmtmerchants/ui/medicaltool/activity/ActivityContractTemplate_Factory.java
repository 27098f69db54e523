/*
 * Creates ActivityContractTemplate objects for Dagger with the no-argument constructor; get and
 * newInstance build a new activity object each call.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity;

import dagger.internal.Factory;

public final class ActivityContractTemplate_Factory implements Factory<ActivityContractTemplate> {
  @Override
  public ActivityContractTemplate get() {
    return newInstance();
  }

  public static ActivityContractTemplate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityContractTemplate newInstance() {
    return new ActivityContractTemplate();
  }

  /**
   * Holder defers creating the one shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final ActivityContractTemplate_Factory INSTANCE = new ActivityContractTemplate_Factory();
  }
}
