/*
 * Declares the single method for injecting dependencies into an existing ActivityUserVip.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

public interface ActivityUserVip_GeneratedInjector {
  void injectActivityUserVip(ActivityUserVip activityUserVip);
}
