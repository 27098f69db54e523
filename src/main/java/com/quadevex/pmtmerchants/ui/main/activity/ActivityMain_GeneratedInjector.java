/*
 * Declares one injection method that takes an existing ActivityMain instance.
 */
package com.quadevex.pmtmerchants.ui.main.activity;

public interface ActivityMain_GeneratedInjector {
  void injectActivityMain(ActivityMain activityMain);
}
