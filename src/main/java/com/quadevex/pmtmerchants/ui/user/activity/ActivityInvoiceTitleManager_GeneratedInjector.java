/*
 * Declares one injection entry point that takes an existing ActivityInvoiceTitleManager instance.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

public interface ActivityInvoiceTitleManager_GeneratedInjector {
  void injectActivityInvoiceTitleManager(ActivityInvoiceTitleManager activityInvoiceTitleManager);
}
