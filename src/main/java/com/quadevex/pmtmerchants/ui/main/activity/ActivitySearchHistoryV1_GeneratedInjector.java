/*
 * Declares one injection method that takes an existing ActivitySearchHistoryV1 instance.
 */
package com.quadevex.pmtmerchants.ui.main.activity;

public interface ActivitySearchHistoryV1_GeneratedInjector {
  void injectActivitySearchHistoryV1(ActivitySearchHistoryV1 activitySearchHistoryV1);
}
