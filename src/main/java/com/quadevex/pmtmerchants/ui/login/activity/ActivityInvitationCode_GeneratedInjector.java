/*
 * Declares the entry point that injects dependencies into an existing ActivityInvitationCode.
 */
package com.quadevex.pmtmerchants.ui.login.activity;

public interface ActivityInvitationCode_GeneratedInjector {
  void injectActivityInvitationCode(ActivityInvitationCode activityInvitationCode);
}
