/*
 * Declares one injection method that takes an existing ActivityResetPasswordByPhone.
 */
package com.quadevex.pmtmerchants.ui.login.activity;

public interface ActivityResetPasswordByPhone_GeneratedInjector {
  void injectActivityResetPasswordByPhone(ActivityResetPasswordByPhone activityResetPasswordByPhone);
}
