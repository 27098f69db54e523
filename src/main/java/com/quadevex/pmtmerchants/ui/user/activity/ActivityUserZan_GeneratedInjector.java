/*
 * Declares the one entry point for injecting dependencies into an existing ActivityUserZan.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

public interface ActivityUserZan_GeneratedInjector {
  void injectActivityUserZan(ActivityUserZan activityUserZan);
}
