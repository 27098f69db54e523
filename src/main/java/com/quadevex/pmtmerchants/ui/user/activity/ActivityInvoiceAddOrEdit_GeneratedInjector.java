/*
 * Declares one injection entry point that takes an existing ActivityInvoiceAddOrEdit instance.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

public interface ActivityInvoiceAddOrEdit_GeneratedInjector {
  void injectActivityInvoiceAddOrEdit(ActivityInvoiceAddOrEdit activityInvoiceAddOrEdit);
}
