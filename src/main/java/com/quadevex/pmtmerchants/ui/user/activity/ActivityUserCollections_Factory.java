/*
 * Creates ActivityUserCollections objects; the factory itself is a shared singleton, while each
 * get call constructs a new activity with nothing injected.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

import dagger.internal.Factory;

public final class ActivityUserCollections_Factory implements Factory<ActivityUserCollections> {
  @Override
  public ActivityUserCollections get() {
    return newInstance();
  }

  public static ActivityUserCollections_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityUserCollections newInstance() {
    return new ActivityUserCollections();
  }

  /**
   * Initialised once, through class loading, on first access by create.
   */
  private static final class InstanceHolder {
    private static final ActivityUserCollections_Factory INSTANCE = new ActivityUserCollections_Factory();
  }
}
