/*
 * Declares the one entry point for injecting dependencies into an existing ActivityUserFollows.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

public interface ActivityUserFollows_GeneratedInjector {
  void injectActivityUserFollows(ActivityUserFollows activityUserFollows);
}
