/*
 * Factory for ActivityLogin, which has no dependencies. create() hands out a single shared factory
 * from a holder class, and get() returns a new activity on every call.
 */
package com.quadevex.pmtmerchants.ui.login.activity;

import dagger.internal.Factory;

public final class ActivityLogin_Factory implements Factory<ActivityLogin> {
  @Override
  public ActivityLogin get() {
    return newInstance();
  }

  public static ActivityLogin_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityLogin newInstance() {
    return new ActivityLogin();
  }

  private static final class InstanceHolder {
    private static final ActivityLogin_Factory INSTANCE = new ActivityLogin_Factory();
  }
}
