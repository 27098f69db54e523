/*
 * Declares one injection entry point that takes an existing ActivityNoticeSystemList instance.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

public interface ActivityNoticeSystemList_GeneratedInjector {
  void injectActivityNoticeSystemList(ActivityNoticeSystemList activityNoticeSystemList);
}
