/*
 * Declares the entry point that injects dependencies into an existing
 * ActivityResetPasswordByPassword.
 */
package com.quadevex.pmtmerchants.ui.login.activity;

public interface ActivityResetPasswordByPassword_GeneratedInjector {
  void injectActivityResetPasswordByPassword(
      ActivityResetPasswordByPassword activityResetPasswordByPassword);
}
