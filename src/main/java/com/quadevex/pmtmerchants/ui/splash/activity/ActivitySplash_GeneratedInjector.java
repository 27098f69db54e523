/*
 * Hilt entry point through which ActivitySplash receives its injected members.
 */
package com.quadevex.pmtmerchants.ui.splash.activity;

public interface ActivitySplash_GeneratedInjector {
  void injectActivitySplash(ActivitySplash activitySplash);
}
