/*
 * Declares the one entry point for injecting dependencies into an existing ActivityUserOrderList.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

public interface ActivityUserOrderList_GeneratedInjector {
  void injectActivityUserOrderList(ActivityUserOrderList activityUserOrderList);
}
