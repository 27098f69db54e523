/*
 * Declares one injection entry point that takes an existing ActivityUserAuthYQSettleInResult
 * instance to inject.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

public interface ActivityUserAuthYQSettleInResult_GeneratedInjector {
  void injectActivityUserAuthYQSettleInResult(
      ActivityUserAuthYQSettleInResult activityUserAuthYQSettleInResult);
}
