/*
 * Declares one injection entry point that takes an existing ActivityInvoiceApplyDetail instance.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

public interface ActivityInvoiceApplyDetail_GeneratedInjector {
  void injectActivityInvoiceApplyDetail(ActivityInvoiceApplyDetail activityInvoiceApplyDetail);
}
