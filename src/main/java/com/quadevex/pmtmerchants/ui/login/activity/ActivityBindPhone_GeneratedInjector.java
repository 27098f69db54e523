/*
 * Declares the entry point that injects dependencies into an existing ActivityBindPhone.
 */
package com.quadevex.pmtmerchants.ui.login.activity;

public interface ActivityBindPhone_GeneratedInjector {
  void injectActivityBindPhone(ActivityBindPhone activityBindPhone);
}
