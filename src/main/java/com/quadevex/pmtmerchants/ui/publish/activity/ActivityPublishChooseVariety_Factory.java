/*
 * Provides new ActivityPublishChooseVariety objects through Dagger's Factory interface. The
 * activity needs no injected members, so get() simply returns newInstance().
 */
package com.quadevex.pmtmerchants.ui.publish.activity;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityPublishChooseVariety_Factory implements Factory<ActivityPublishChooseVariety> {
  @Override
  public ActivityPublishChooseVariety get() {
    return newInstance();
  }

  public static ActivityPublishChooseVariety_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityPublishChooseVariety newInstance() {
    return new ActivityPublishChooseVariety();
  }

  // Nested holder class that keeps INSTANCE uncreated until create() first runs, and then builds
  // it only once.
  private static final class InstanceHolder {
    private static final ActivityPublishChooseVariety_Factory INSTANCE = new ActivityPublishChooseVariety_Factory();
  }
}
