/*
 * Declares one injection entry point that takes an existing ActivityUserAuthYSResult instance.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

public interface ActivityUserAuthYSResult_GeneratedInjector {
  void injectActivityUserAuthYSResult(ActivityUserAuthYSResult activityUserAuthYSResult);
}
