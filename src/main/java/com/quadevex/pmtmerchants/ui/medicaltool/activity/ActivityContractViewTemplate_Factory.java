/*
 * Creates ActivityContractViewTemplate objects for Dagger through the no-argument constructor;
 * every get or newInstance call returns a new object.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity;

import dagger.internal.Factory;

public final class ActivityContractViewTemplate_Factory implements Factory<ActivityContractViewTemplate> {
  @Override
  public ActivityContractViewTemplate get() {
    return newInstance();
  }

  public static ActivityContractViewTemplate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityContractViewTemplate newInstance() {
    return new ActivityContractViewTemplate();
  }

  /**
   * Holder defers creating the one shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final ActivityContractViewTemplate_Factory INSTANCE = new ActivityContractViewTemplate_Factory();
  }
}
