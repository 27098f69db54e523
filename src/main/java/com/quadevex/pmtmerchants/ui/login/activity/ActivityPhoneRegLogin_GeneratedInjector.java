/*
 * Declares the entry point that injects dependencies into an existing ActivityPhoneRegLogin.
 */
package com.quadevex.pmtmerchants.ui.login.activity;

public interface ActivityPhoneRegLogin_GeneratedInjector {
  void injectActivityPhoneRegLogin(ActivityPhoneRegLogin activityPhoneRegLogin);
}
