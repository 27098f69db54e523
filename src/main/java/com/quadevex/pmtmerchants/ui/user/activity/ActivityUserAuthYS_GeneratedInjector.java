/*
 * Declares one injection entry point that takes an existing ActivityUserAuthYS instance.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

public interface ActivityUserAuthYS_GeneratedInjector {
  void injectActivityUserAuthYS(ActivityUserAuthYS activityUserAuthYS);
}
