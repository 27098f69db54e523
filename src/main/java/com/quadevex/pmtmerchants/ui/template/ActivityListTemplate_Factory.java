/*
 * Dagger factory that creates ActivityListTemplate through its no-argument constructor and injects
 * no members, so get() and newInstance() give the same result.
 */
package com.quadevex.pmtmerchants.ui.template;

import dagger.internal.Factory;

public final class ActivityListTemplate_Factory implements Factory<ActivityListTemplate> {
  @Override
  public ActivityListTemplate get() {
    return newInstance();
  }

  public static ActivityListTemplate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityListTemplate newInstance() {
    return new ActivityListTemplate();
  }

  /**
   * Lazy holder: the one shared factory is built by JVM class initialization the first time
   * create() runs.
   */
  private static final class InstanceHolder {
    private static final ActivityListTemplate_Factory INSTANCE = new ActivityListTemplate_Factory();
  }
}
