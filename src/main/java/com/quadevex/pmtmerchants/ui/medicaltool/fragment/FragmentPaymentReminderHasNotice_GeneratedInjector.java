/*
 * Declares one entry point that injects members into a FragmentPaymentReminderHasNotice instance.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.fragment;

public interface FragmentPaymentReminderHasNotice_GeneratedInjector {
  void injectFragmentPaymentReminderHasNotice(
      FragmentPaymentReminderHasNotice fragmentPaymentReminderHasNotice);
}
