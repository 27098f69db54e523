/*
 * Declares one injection method that takes an existing ActivityMain_bak instance.
 */
package com.quadevex.pmtmerchants.ui.main.activity;

public interface ActivityMain_bak_GeneratedInjector {
  void injectActivityMain_bak(ActivityMain_bak activityMain_bak);
}
