/*
 * Hilt entry point through which ActivityThirdAccount receives its injected members.
 */
package com.quadevex.pmtmerchants.ui.set.activity;

public interface ActivityThirdAccount_GeneratedInjector {
  void injectActivityThirdAccount(ActivityThirdAccount activityThirdAccount);
}
