/*
 * Declares one injection entry point that takes an existing ActivityPlatformNotice instance.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

public interface ActivityPlatformNotice_GeneratedInjector {
  void injectActivityPlatformNotice(ActivityPlatformNotice activityPlatformNotice);
}
