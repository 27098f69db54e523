/*
 * Supplies ActivityBiddingQuotation objects through Dagger's Factory interface. Each get() calls
 * the no-argument constructor and sets nothing else.
 */
package com.quadevex.pmtmerchants.ui.main.activity;

import dagger.internal.Factory;

public final class ActivityBiddingQuotation_Factory implements Factory<ActivityBiddingQuotation> {
  @Override
  public ActivityBiddingQuotation get() {
    return newInstance();
  }

  public static ActivityBiddingQuotation_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityBiddingQuotation newInstance() {
    return new ActivityBiddingQuotation();
  }

  /**
   * Initialized on its first use by create(), so every caller shares one factory.
   */
  private static final class InstanceHolder {
    private static final ActivityBiddingQuotation_Factory INSTANCE = new ActivityBiddingQuotation_Factory();
  }
}
