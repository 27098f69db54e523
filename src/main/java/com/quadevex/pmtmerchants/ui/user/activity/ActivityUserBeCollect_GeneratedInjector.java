/*
 * Declares the single method for injecting dependencies into an existing ActivityUserBeCollect.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

public interface ActivityUserBeCollect_GeneratedInjector {
  void injectActivityUserBeCollect(ActivityUserBeCollect activityUserBeCollect);
}
