/*
 * Declares one injection method that takes an existing ActivityHomeSearchYS instance.
 */
package com.quadevex.pmtmerchants.ui.main.activity;

public interface ActivityHomeSearchYS_GeneratedInjector {
  void injectActivityHomeSearchYS(ActivityHomeSearchYS activityHomeSearchYS);
}
