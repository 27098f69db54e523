/*
 * Declares one entry point that injects members into a FragmentPaymentReminderUnNotice instance.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.fragment;

public interface FragmentPaymentReminderUnNotice_GeneratedInjector {
  void injectFragmentPaymentReminderUnNotice(
      FragmentPaymentReminderUnNotice fragmentPaymentReminderUnNotice);
}
