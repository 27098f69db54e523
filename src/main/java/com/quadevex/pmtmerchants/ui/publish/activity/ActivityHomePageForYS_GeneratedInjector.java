/*
 * Declares the component method that injects an ActivityHomePageForYS instance.
 */
package com.quadevex.pmtmerchants.ui.publish.activity;

public interface ActivityHomePageForYS_GeneratedInjector {
  void injectActivityHomePageForYS(ActivityHomePageForYS activity);
}
