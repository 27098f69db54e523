/*
 * Declares the single method for injecting dependencies into an existing ActivityUserPayResult.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

public interface ActivityUserPayResult_GeneratedInjector {
  void injectActivityUserPayResult(ActivityUserPayResult activityUserPayResult);
}
