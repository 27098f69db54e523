/*
 * Declares one injection method that takes an existing ActivityHomeCDKX instance.
 */
package com.quadevex.pmtmerchants.ui.main.activity;

public interface ActivityHomeCDKX_GeneratedInjector {
  void injectActivityHomeCDKX(ActivityHomeCDKX activityHomeCDKX);
}
