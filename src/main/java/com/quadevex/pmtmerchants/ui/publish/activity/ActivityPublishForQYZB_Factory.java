/*
 * Returns a new ActivityPublishForQYZB from each get() for Dagger. There are no dependencies, so
 * all callers reuse one factory object.
 */
package com.quadevex.pmtmerchants.ui.publish.activity;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityPublishForQYZB_Factory implements Factory<ActivityPublishForQYZB> {
  @Override
  public ActivityPublishForQYZB get() {
    return newInstance();
  }

  public static ActivityPublishForQYZB_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityPublishForQYZB newInstance() {
    return new ActivityPublishForQYZB();
  }

  // The holder is initialized lazily on the first create(); the JVM guarantees that INSTANCE is
  // built only once.
  private static final class InstanceHolder {
    private static final ActivityPublishForQYZB_Factory INSTANCE = new ActivityPublishForQYZB_Factory();
  }
}
