/*
 * Builds ActivityUserEditName objects on demand through one shared factory; the activity takes no
 * constructor arguments and receives no injected fields here.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

import dagger.internal.Factory;

public final class ActivityUserEditName_Factory implements Factory<ActivityUserEditName> {
  @Override
  public ActivityUserEditName get() {
    return newInstance();
  }

  public static ActivityUserEditName_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityUserEditName newInstance() {
    return new ActivityUserEditName();
  }

  /**
   * Lazy, thread-safe singleton through class initialization.
   */
  private static final class InstanceHolder {
    private static final ActivityUserEditName_Factory INSTANCE = new ActivityUserEditName_Factory();
  }
}
