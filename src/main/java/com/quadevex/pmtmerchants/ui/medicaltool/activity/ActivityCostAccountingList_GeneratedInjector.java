/*
 * Single method that supplies an ActivityCostAccountingList instance with its injected
 * dependencies.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity;

public interface ActivityCostAccountingList_GeneratedInjector {
  void injectActivityCostAccountingList(
      ActivityCostAccountingList activityCostAccountingList);
}
