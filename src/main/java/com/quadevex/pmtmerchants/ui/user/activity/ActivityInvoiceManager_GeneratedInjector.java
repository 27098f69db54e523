/*
 * Declares one injection entry point that takes an existing ActivityInvoiceManager instance.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

public interface ActivityInvoiceManager_GeneratedInjector {
  void injectActivityInvoiceManager(ActivityInvoiceManager activityInvoiceManager);
}
