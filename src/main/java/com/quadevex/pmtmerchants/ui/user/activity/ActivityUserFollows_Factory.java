/*
 * Provides new ActivityUserFollows instances; get and newInstance do the same thing, and create
 * hands back a single shared factory.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

import dagger.internal.Factory;

public final class ActivityUserFollows_Factory implements Factory<ActivityUserFollows> {
  @Override
  public ActivityUserFollows get() {
    return newInstance();
  }

  public static ActivityUserFollows_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityUserFollows newInstance() {
    return new ActivityUserFollows();
  }

  /**
   * Loaded only when create first runs, so INSTANCE exists once.
   */
  private static final class InstanceHolder {
    private static final ActivityUserFollows_Factory INSTANCE = new ActivityUserFollows_Factory();
  }
}
