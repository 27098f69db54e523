/*
 * Dagger factory that creates ActivityTemplate through its no-argument constructor and injects no
 * members, so get() and newInstance() give the same result.
 */
package com.quadevex.pmtmerchants.ui.template;

import dagger.internal.Factory;

public final class ActivityTemplate_Factory implements Factory<ActivityTemplate> {
  @Override
  public ActivityTemplate get() {
    return newInstance();
  }

  public static ActivityTemplate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityTemplate newInstance() {
    return new ActivityTemplate();
  }

  /**
   * Lazy holder: the one shared factory is built by JVM class initialization on the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final ActivityTemplate_Factory INSTANCE = new ActivityTemplate_Factory();
  }
}
