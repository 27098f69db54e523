/*
 * Dagger Factory for ActivityUserAuthYQChooseCompany; it uses the no-argument constructor and
 * injects no members, so each get() or newInstance() call returns a new object.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

import dagger.internal.Factory;

public final class ActivityUserAuthYQChooseCompany_Factory implements Factory<ActivityUserAuthYQChooseCompany> {
  @Override
  public ActivityUserAuthYQChooseCompany get() {
    return newInstance();
  }

  public static ActivityUserAuthYQChooseCompany_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityUserAuthYQChooseCompany newInstance() {
    return new ActivityUserAuthYQChooseCompany();
  }

  /**
   * The holder class builds the one shared factory lazily, when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final ActivityUserAuthYQChooseCompany_Factory INSTANCE = new ActivityUserAuthYQChooseCompany_Factory();
  }
}
