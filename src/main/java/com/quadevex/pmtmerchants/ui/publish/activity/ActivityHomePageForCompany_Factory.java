/*
 * Supplies new ActivityHomePageForCompany objects through Dagger's Factory contract. The activity
 * has no injected fields, so get() only calls newInstance().
 */
package com.quadevex.pmtmerchants.ui.publish.activity;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityHomePageForCompany_Factory implements Factory<ActivityHomePageForCompany> {
  @Override
  public ActivityHomePageForCompany get() {
    return newInstance();
  }

  public static ActivityHomePageForCompany_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityHomePageForCompany newInstance() {
    return new ActivityHomePageForCompany();
  }

  // This class loads only when create() first reads INSTANCE, so the one shared factory is built
  // lazily and only once.
  private static final class InstanceHolder {
    private static final ActivityHomePageForCompany_Factory INSTANCE = new ActivityHomePageForCompany_Factory();
  }
}
