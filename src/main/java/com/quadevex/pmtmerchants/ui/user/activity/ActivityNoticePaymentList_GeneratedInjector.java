/*
 * Declares one injection entry point that takes an existing ActivityNoticePaymentList instance.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

public interface ActivityNoticePaymentList_GeneratedInjector {
  void injectActivityNoticePaymentList(ActivityNoticePaymentList activityNoticePaymentList);
}
