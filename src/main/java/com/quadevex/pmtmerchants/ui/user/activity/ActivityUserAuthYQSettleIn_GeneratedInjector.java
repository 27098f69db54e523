/*
 * Declares one injection entry point that takes an existing ActivityUserAuthYQSettleIn instance.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

public interface ActivityUserAuthYQSettleIn_GeneratedInjector {
  void injectActivityUserAuthYQSettleIn(ActivityUserAuthYQSettleIn activityUserAuthYQSettleIn);
}
