/*
 * Declares the entry point that injects dependencies into an existing ActivityInputVerify.
 */
package com.quadevex.pmtmerchants.ui.login.activity;

public interface ActivityInputVerify_GeneratedInjector {
  void injectActivityInputVerify(ActivityInputVerify activityInputVerify);
}
