/*
 * Declares one injection method that takes an existing ActivityHomeSearch instance.
 */
package com.quadevex.pmtmerchants.ui.main.activity;

public interface ActivityHomeSearch_GeneratedInjector {
  void injectActivityHomeSearch(ActivityHomeSearch activityHomeSearch);
}
