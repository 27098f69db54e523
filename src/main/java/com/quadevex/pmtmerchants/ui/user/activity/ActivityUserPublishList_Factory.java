/*
 * Provides ActivityUserPublishList instances through a single factory object whose get builds a
 * new, dependency-free activity every time it is called.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

import dagger.internal.Factory;

public final class ActivityUserPublishList_Factory implements Factory<ActivityUserPublishList> {
  @Override
  public ActivityUserPublishList get() {
    return newInstance();
  }

  public static ActivityUserPublishList_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityUserPublishList newInstance() {
    return new ActivityUserPublishList();
  }

  /**
   * INSTANCE is created only when create first reads it.
   */
  private static final class InstanceHolder {
    private static final ActivityUserPublishList_Factory INSTANCE = new ActivityUserPublishList_Factory();
  }
}
