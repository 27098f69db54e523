/*
 * Single method that supplies an ActivitySaleRecordCalculate instance with its injected
 * dependencies.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity;

public interface ActivitySaleRecordCalculate_GeneratedInjector {
  void injectActivitySaleRecordCalculate(
      ActivitySaleRecordCalculate activitySaleRecordCalculate);
}
