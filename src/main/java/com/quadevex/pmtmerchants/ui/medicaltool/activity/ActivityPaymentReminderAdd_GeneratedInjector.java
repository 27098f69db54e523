/*
 * Single method that supplies an ActivityPaymentReminderAdd instance with its injected
 * dependencies.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity;

public interface ActivityPaymentReminderAdd_GeneratedInjector {
  void injectActivityPaymentReminderAdd(
      ActivityPaymentReminderAdd activityPaymentReminderAdd);
}
