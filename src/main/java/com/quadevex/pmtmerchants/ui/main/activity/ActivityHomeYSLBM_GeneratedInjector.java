/*
 * Declares one injection method that takes an existing ActivityHomeYSLBM instance.
 */
package com.quadevex.pmtmerchants.ui.main.activity;

public interface ActivityHomeYSLBM_GeneratedInjector {
  void injectActivityHomeYSLBM(ActivityHomeYSLBM activityHomeYSLBM);
}
