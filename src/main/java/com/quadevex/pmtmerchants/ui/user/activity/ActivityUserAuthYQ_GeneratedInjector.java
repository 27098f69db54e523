/*
 * Declares one injection entry point that takes an existing ActivityUserAuthYQ instance.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

public interface ActivityUserAuthYQ_GeneratedInjector {
  void injectActivityUserAuthYQ(ActivityUserAuthYQ activityUserAuthYQ);
}
