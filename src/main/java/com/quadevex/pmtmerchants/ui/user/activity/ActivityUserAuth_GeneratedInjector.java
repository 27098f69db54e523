/*
 * Declares the single entry point for injecting dependencies into an existing ActivityUserAuth.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

public interface ActivityUserAuth_GeneratedInjector {
  void injectActivityUserAuth(ActivityUserAuth activityUserAuth);
}
