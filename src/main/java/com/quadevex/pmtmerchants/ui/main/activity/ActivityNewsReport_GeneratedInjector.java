/*
 * Declares one injection method that takes an existing ActivityNewsReport instance.
 */
package com.quadevex.pmtmerchants.ui.main.activity;

public interface ActivityNewsReport_GeneratedInjector {
  void injectActivityNewsReport(ActivityNewsReport activityNewsReport);
}
