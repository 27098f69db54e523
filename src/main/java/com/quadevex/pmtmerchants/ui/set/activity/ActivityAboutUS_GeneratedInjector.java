/*
 * Hilt entry point through which ActivityAboutUS receives its injected members.
 */
package com.quadevex.pmtmerchants.ui.set.activity;

public interface ActivityAboutUS_GeneratedInjector {
  void injectActivityAboutUS(ActivityAboutUS activityAboutUS);
}
