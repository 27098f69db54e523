/*
 * Supplies ActivityResetPasswordByPhone objects through Dagger's Factory interface. Each get()
 * builds a new activity with the no-argument constructor and sets no dependencies.
 */
package com.quadevex.pmtmerchants.ui.login.activity;

import dagger.internal.Factory;

public final class ActivityResetPasswordByPhone_Factory implements Factory<ActivityResetPasswordByPhone> {
  @Override
  public ActivityResetPasswordByPhone get() {
    return newInstance();
  }

  public static ActivityResetPasswordByPhone_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityResetPasswordByPhone newInstance() {
    return new ActivityResetPasswordByPhone();
  }

  /**
   * The JVM initializes this holder, and so the single shared factory, only when create() first
   * reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ActivityResetPasswordByPhone_Factory INSTANCE = new ActivityResetPasswordByPhone_Factory();
  }
}
