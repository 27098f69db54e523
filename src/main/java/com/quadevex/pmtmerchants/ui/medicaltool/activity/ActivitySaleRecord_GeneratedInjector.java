/*
 * Single method that supplies an ActivitySaleRecord instance with its injected dependencies.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity;

public interface ActivitySaleRecord_GeneratedInjector {
  void injectActivitySaleRecord(ActivitySaleRecord activitySaleRecord);
}
