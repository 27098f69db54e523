/*
 * Single method that supplies an ActivityPaymentReminder instance with its injected dependencies.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity;

public interface ActivityPaymentReminder_GeneratedInjector {
  void injectActivityPaymentReminder(ActivityPaymentReminder activityPaymentReminder);
}
