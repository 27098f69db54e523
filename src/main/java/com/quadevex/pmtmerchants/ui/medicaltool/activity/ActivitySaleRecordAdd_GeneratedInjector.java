/*
 * Single method that supplies an ActivitySaleRecordAdd instance with its injected dependencies.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity;

public interface ActivitySaleRecordAdd_GeneratedInjector {
  void injectActivitySaleRecordAdd(ActivitySaleRecordAdd activitySaleRecordAdd);
}
