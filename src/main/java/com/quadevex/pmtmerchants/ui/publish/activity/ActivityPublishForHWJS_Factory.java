/*
 * Produces ActivityPublishForHWJS instances for Dagger with no members to inject. get() delegates
 * to newInstance(), and create() shares one factory.
 */
package com.quadevex.pmtmerchants.ui.publish.activity;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityPublishForHWJS_Factory implements Factory<ActivityPublishForHWJS> {
  @Override
  public ActivityPublishForHWJS get() {
    return newInstance();
  }

  public static ActivityPublishForHWJS_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityPublishForHWJS newInstance() {
    return new ActivityPublishForHWJS();
  }

  // The holder delays creation of the shared factory until first access and relies on class
  // initialization for thread safety.
  private static final class InstanceHolder {
    private static final ActivityPublishForHWJS_Factory INSTANCE = new ActivityPublishForHWJS_Factory();
  }
}
