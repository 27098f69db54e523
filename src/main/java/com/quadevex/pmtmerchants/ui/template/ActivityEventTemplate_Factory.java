/*
 * Dagger factory that creates ActivityEventTemplate through its no-argument constructor and
 * injects no members, so get() and newInstance() give the same result.
 */
package com.quadevex.pmtmerchants.ui.template;

import dagger.internal.Factory;

public final class ActivityEventTemplate_Factory implements Factory<ActivityEventTemplate> {
  @Override
  public ActivityEventTemplate get() {
    return newInstance();
  }

  public static ActivityEventTemplate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityEventTemplate newInstance() {
    return new ActivityEventTemplate();
  }

  /**
   * Lazy holder: the one shared factory is built by JVM class initialization the first time
   * create() runs.
   */
  private static final class InstanceHolder {
    private static final ActivityEventTemplate_Factory INSTANCE = new ActivityEventTemplate_Factory();
  }
}
