/*
 * Factory for ActivityResetPasswordByPassword, which needs no injected values. create() returns a
 * single shared factory from a lazily loaded holder class, and get() builds a new activity on
 * every call.
 */
package com.quadevex.pmtmerchants.ui.login.activity;

import dagger.internal.Factory;

public final class ActivityResetPasswordByPassword_Factory implements Factory<ActivityResetPasswordByPassword> {
  @Override
  public ActivityResetPasswordByPassword get() {
    return newInstance();
  }

  public static ActivityResetPasswordByPassword_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityResetPasswordByPassword newInstance() {
    return new ActivityResetPasswordByPassword();
  }

  private static final class InstanceHolder {
    private static final ActivityResetPasswordByPassword_Factory INSTANCE = new ActivityResetPasswordByPassword_Factory();
  }
}
