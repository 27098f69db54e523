/*
 * Declares the single method for injecting dependencies into an existing ActivityUserPhoneUpdate.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

public interface ActivityUserPhoneUpdate_GeneratedInjector {
  void injectActivityUserPhoneUpdate(ActivityUserPhoneUpdate activityUserPhoneUpdate);
}
