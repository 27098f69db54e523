/*
 * Hilt entry point through which ActivityCheckUpdate receives its injected members.
 */
package com.quadevex.pmtmerchants.ui.set.activity;

public interface ActivityCheckUpdate_GeneratedInjector {
  void injectActivityCheckUpdate(ActivityCheckUpdate activityCheckUpdate);
}
