/*
 * Single method that supplies an ActivityCostAccountingAdd instance with its injected
 * dependencies.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity;

public interface ActivityCostAccountingAdd_GeneratedInjector {
  void injectActivityCostAccountingAdd(ActivityCostAccountingAdd activityCostAccountingAdd);
}
