/*
 * Declares one injection entry point that takes an existing ActivityInvoiceApply instance.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

public interface ActivityInvoiceApply_GeneratedInjector {
  void injectActivityInvoiceApply(ActivityInvoiceApply activityInvoiceApply);
}
