/*
 * Declares the hook that injects an ActivityPublishChooseVariety instance.
 */
package com.quadevex.pmtmerchants.ui.publish.activity;

public interface ActivityPublishChooseVariety_GeneratedInjector {
  void injectActivityPublishChooseVariety(ActivityPublishChooseVariety activity);
}
