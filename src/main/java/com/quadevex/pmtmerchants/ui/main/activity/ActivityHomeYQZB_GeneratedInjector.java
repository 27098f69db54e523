/*
 * Declares one injection method that takes an existing ActivityHomeYQZB instance.
 */
package com.quadevex.pmtmerchants.ui.main.activity;

public interface ActivityHomeYQZB_GeneratedInjector {
  void injectActivityHomeYQZB(ActivityHomeYQZB activityHomeYQZB);
}
