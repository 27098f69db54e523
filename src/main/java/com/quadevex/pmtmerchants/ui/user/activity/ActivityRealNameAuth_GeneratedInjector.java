/*
 * Declares one injection entry point that takes an existing ActivityRealNameAuth instance.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

public interface ActivityRealNameAuth_GeneratedInjector {
  void injectActivityRealNameAuth(ActivityRealNameAuth activityRealNameAuth);
}
