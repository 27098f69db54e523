/*
 * Creates a new ActivityVideoPlayer on every get() for Dagger. It needs nothing injected, so every
 * create() call returns one shared factory.
 */
package com.quadevex.pmtmerchants.ui.publish.activity;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityVideoPlayer_Factory implements Factory<ActivityVideoPlayer> {
  @Override
  public ActivityVideoPlayer get() {
    return newInstance();
  }

  public static ActivityVideoPlayer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityVideoPlayer newInstance() {
    return new ActivityVideoPlayer();
  }

  // The lazy holder builds INSTANCE once, on first access, and class loading makes that
  // thread-safe.
  private static final class InstanceHolder {
    private static final ActivityVideoPlayer_Factory INSTANCE = new ActivityVideoPlayer_Factory();
  }
}
