/*
 * Factory for ActivityInvitationCode, which has no injected fields. create() returns one shared
 * factory held in a lazily loaded holder class, but get() still builds a new activity on every
 * call.
 */
package com.quadevex.pmtmerchants.ui.login.activity;

import dagger.internal.Factory;

public final class ActivityInvitationCode_Factory implements Factory<ActivityInvitationCode> {
  @Override
  public ActivityInvitationCode get() {
    return newInstance();
  }

  public static ActivityInvitationCode_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityInvitationCode newInstance() {
    return new ActivityInvitationCode();
  }

  /**
   * The holder class is initialized only when create() first touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ActivityInvitationCode_Factory INSTANCE = new ActivityInvitationCode_Factory();
  }
}
