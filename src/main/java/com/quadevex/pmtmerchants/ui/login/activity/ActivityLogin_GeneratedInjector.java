/*
 * Declares the entry point that injects dependencies into an existing ActivityLogin.
 */
package com.quadevex.pmtmerchants.ui.login.activity;

public interface ActivityLogin_GeneratedInjector {
  void injectActivityLogin(ActivityLogin activityLogin);
}
