/*
 * Declares the component method that injects an ActivityNewsDetailForYSLBM.
 */
package com.quadevex.pmtmerchants.ui.publish.activity;

public interface ActivityNewsDetailForYSLBM_GeneratedInjector {
  void injectActivityNewsDetailForYSLBM(ActivityNewsDetailForYSLBM activity);
}
