/*
 * Declares the single method for injecting dependencies into an existing ActivityUserPublishList.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

public interface ActivityUserPublishList_GeneratedInjector {
  void injectActivityUserPublishList(ActivityUserPublishList activityUserPublishList);
}
