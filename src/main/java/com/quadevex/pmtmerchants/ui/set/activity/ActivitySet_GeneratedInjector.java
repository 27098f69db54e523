/*
 * Hilt entry point through which ActivitySet receives its injected members, such as userManager.
 */
package com.quadevex.pmtmerchants.ui.set.activity;

public interface ActivitySet_GeneratedInjector {
  void injectActivitySet(ActivitySet activitySet);
}
