/*
 * Declares the single method for injecting dependencies into an existing ActivityUserMessage.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

public interface ActivityUserMessage_GeneratedInjector {
  void injectActivityUserMessage(ActivityUserMessage activityUserMessage);
}
