/*
 * Declares the entry point that injects dependencies into an existing ActivityForgetPassword.
 */
package com.quadevex.pmtmerchants.ui.login.activity;

public interface ActivityForgetPassword_GeneratedInjector {
  void injectActivityForgetPassword(ActivityForgetPassword activityForgetPassword);
}
