/*
 * Dagger Factory for ActivityNoticeSystemList; it uses the no-argument constructor and injects no
 * members, so each get() or newInstance() call yields a new object.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

import dagger.internal.Factory;

public final class ActivityNoticeSystemList_Factory implements Factory<ActivityNoticeSystemList> {
  @Override
  public ActivityNoticeSystemList get() {
    return newInstance();
  }

  public static ActivityNoticeSystemList_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityNoticeSystemList newInstance() {
    return new ActivityNoticeSystemList();
  }

  /**
   * The holder class builds the one shared factory lazily, the first time create() reads it.
   */
  private static final class InstanceHolder {
    private static final ActivityNoticeSystemList_Factory INSTANCE = new ActivityNoticeSystemList_Factory();
  }
}
