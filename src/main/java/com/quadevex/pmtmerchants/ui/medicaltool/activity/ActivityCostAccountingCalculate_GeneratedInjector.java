/*
 * Single method that supplies an ActivityCostAccountingCalculate instance with its injected
 * dependencies.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity;

public interface ActivityCostAccountingCalculate_GeneratedInjector {
  void injectActivityCostAccountingCalculate(
      ActivityCostAccountingCalculate activityCostAccountingCalculate);
}
