/*
 * Declares the single method for injecting dependencies into an existing ActivityUserInfo.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

public interface ActivityUserInfo_GeneratedInjector {
  void injectActivityUserInfo(ActivityUserInfo activityUserInfo);
}
