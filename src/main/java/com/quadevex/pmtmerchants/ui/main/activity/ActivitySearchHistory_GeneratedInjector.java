/*
 * Declares one injection method that takes an existing ActivitySearchHistory instance.
 */
package com.quadevex.pmtmerchants.ui.main.activity;

public interface ActivitySearchHistory_GeneratedInjector {
  void injectActivitySearchHistory(ActivitySearchHistory activitySearchHistory);
}
