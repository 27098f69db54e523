/*
 * Declares the one entry point for injecting dependencies into an existing ActivityUserQuotation.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

public interface ActivityUserQuotation_GeneratedInjector {
  void injectActivityUserQuotation(ActivityUserQuotation activityUserQuotation);
}
