/*
 * Declares one injection entry point that takes an existing ActivityUserAuthYQResult instance.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

public interface ActivityUserAuthYQResult_GeneratedInjector {
  void injectActivityUserAuthYQResult(ActivityUserAuthYQResult activityUserAuthYQResult);
}
