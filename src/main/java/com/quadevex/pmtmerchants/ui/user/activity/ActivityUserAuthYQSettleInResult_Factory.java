/*
 * Dagger Factory for ActivityUserAuthYQSettleInResult; it uses the no-argument constructor and
 * injects no members, so each get() or newInstance() call returns a new object.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

import dagger.internal.Factory;

public final class ActivityUserAuthYQSettleInResult_Factory implements Factory<ActivityUserAuthYQSettleInResult> {
  @Override
  public ActivityUserAuthYQSettleInResult get() {
    return newInstance();
  }

  public static ActivityUserAuthYQSettleInResult_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityUserAuthYQSettleInResult newInstance() {
    return new ActivityUserAuthYQSettleInResult();
  }

  /**
   * The holder class builds the one shared factory lazily, so nothing is created before create()
   * first runs.
   */
  private static final class InstanceHolder {
    private static final ActivityUserAuthYQSettleInResult_Factory INSTANCE = new ActivityUserAuthYQSettleInResult_Factory();
  }
}
