/*
 * Declares the entry point that injects dependencies into an existing ActivityRegister.
 */
package com.quadevex.pmtmerchants.ui.login.activity;

public interface ActivityRegister_GeneratedInjector {
  void injectActivityRegister(ActivityRegister activityRegister);
}
