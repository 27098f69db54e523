/*
 * Supplies ActivityPublishForYSLBM objects through Dagger's Factory. It injects no fields, so
 * get() just constructs one through newInstance().
 */
package com.quadevex.pmtmerchants.ui.publish.activity;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityPublishForYSLBM_Factory implements Factory<ActivityPublishForYSLBM> {
  @Override
  public ActivityPublishForYSLBM get() {
    return newInstance();
  }

  public static ActivityPublishForYSLBM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityPublishForYSLBM newInstance() {
    return new ActivityPublishForYSLBM();
  }

  // INSTANCE comes into being only when this holder class first loads, which happens on the first
  // create() call.
  private static final class InstanceHolder {
    private static final ActivityPublishForYSLBM_Factory INSTANCE = new ActivityPublishForYSLBM_Factory();
  }
}
