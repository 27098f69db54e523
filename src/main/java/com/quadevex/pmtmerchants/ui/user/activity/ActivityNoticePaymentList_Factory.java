/*
 * Dagger Factory for ActivityNoticePaymentList; it calls the no-argument constructor and injects
 * nothing, so each get() or newInstance() call returns a new object.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

import dagger.internal.Factory;

public final class ActivityNoticePaymentList_Factory implements Factory<ActivityNoticePaymentList> {
  @Override
  public ActivityNoticePaymentList get() {
    return newInstance();
  }

  public static ActivityNoticePaymentList_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityNoticePaymentList newInstance() {
    return new ActivityNoticePaymentList();
  }

  /**
   * The holder class builds the one shared factory lazily, when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final ActivityNoticePaymentList_Factory INSTANCE = new ActivityNoticePaymentList_Factory();
  }
}
