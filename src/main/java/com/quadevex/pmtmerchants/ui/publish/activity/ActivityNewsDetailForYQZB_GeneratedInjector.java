/*
 * Declares the component method that injects an ActivityNewsDetailForYQZB.
 */
package com.quadevex.pmtmerchants.ui.publish.activity;

public interface ActivityNewsDetailForYQZB_GeneratedInjector {
  void injectActivityNewsDetailForYQZB(ActivityNewsDetailForYQZB activity);
}
