/*
 * Declares one entry point that injects members into an existing ActivitySaleStatisticsItemList
 * instance.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity;

public interface ActivitySaleStatisticsItemList_GeneratedInjector {
  void injectActivitySaleStatisticsItemList(ActivitySaleStatisticsItemList activitySaleStatisticsItemList);
}
