/*
 * Factory for ActivityRegister with no dependencies. create() returns one shared factory kept in a
 * holder class, while get() constructs a new activity each time.
 */
package com.quadevex.pmtmerchants.ui.login.activity;

import dagger.internal.Factory;

public final class ActivityRegister_Factory implements Factory<ActivityRegister> {
  @Override
  public ActivityRegister get() {
    return newInstance();
  }

  public static ActivityRegister_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityRegister newInstance() {
    return new ActivityRegister();
  }

  private static final class InstanceHolder {
    private static final ActivityRegister_Factory INSTANCE = new ActivityRegister_Factory();
  }
}
