/*
 * Declares the one entry point for injecting dependencies into an existing ActivityUserComment.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

public interface ActivityUserComment_GeneratedInjector {
  void injectActivityUserComment(ActivityUserComment activityUserComment);
}
