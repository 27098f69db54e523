/*
 * Declares the component method that injects an ActivityNewsDetailForHWJS.
 */
package com.quadevex.pmtmerchants.ui.publish.activity;

public interface ActivityNewsDetailForHWJS_GeneratedInjector {
  void injectActivityNewsDetailForHWJS(ActivityNewsDetailForHWJS activity);
}
