/*
 * Declares the single method for injecting dependencies into an existing ActivityUserEditName.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

public interface ActivityUserEditName_GeneratedInjector {
  void injectActivityUserEditName(ActivityUserEditName activityUserEditName);
}
