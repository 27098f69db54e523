/*
 * Dagger Factory for ActivityNoticeCertList; it uses the no-argument constructor and injects no
 * members, so get() and newInstance() return a new object on each call.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

import dagger.internal.Factory;

public final class ActivityNoticeCertList_Factory implements Factory<ActivityNoticeCertList> {
  @Override
  public ActivityNoticeCertList get() {
    return newInstance();
  }

  public static ActivityNoticeCertList_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityNoticeCertList newInstance() {
    return new ActivityNoticeCertList();
  }

  /**
   * The holder class builds the one shared factory lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ActivityNoticeCertList_Factory INSTANCE = new ActivityNoticeCertList_Factory();
  }
}
