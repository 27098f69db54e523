/*
 * Declares the one entry point for injecting dependencies into an existing
 * ActivityUserMessageDetail.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

public interface ActivityUserMessageDetail_GeneratedInjector {
  void injectActivityUserMessageDetail(ActivityUserMessageDetail activityUserMessageDetail);
}
