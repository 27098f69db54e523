/*
 * Declares the one entry point for injecting dependencies into an existing ActivityUserPay.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

public interface ActivityUserPay_GeneratedInjector {
  void injectActivityUserPay(ActivityUserPay activityUserPay);
}
