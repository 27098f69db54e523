/*
 * Hands Dagger a fresh ActivityHomePageForYS on each get(). No dependencies are needed, so every
 * caller of create() shares one stateless factory.
 */
package com.quadevex.pmtmerchants.ui.publish.activity;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityHomePageForYS_Factory implements Factory<ActivityHomePageForYS> {
  @Override
  public ActivityHomePageForYS get() {
    return newInstance();
  }

  public static ActivityHomePageForYS_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityHomePageForYS newInstance() {
    return new ActivityHomePageForYS();
  }

  // Class initialization builds INSTANCE on first access, which makes the lazy setup thread-safe
  // without locking.
  private static final class InstanceHolder {
    private static final ActivityHomePageForYS_Factory INSTANCE = new ActivityHomePageForYS_Factory();
  }
}
