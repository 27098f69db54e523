/*
 * Declares one injection entry point that takes an existing ActivityUserAuthYQSettleInResultLast
 * instance to fill in.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

public interface ActivityUserAuthYQSettleInResultLast_GeneratedInjector {
  void injectActivityUserAuthYQSettleInResultLast(
      ActivityUserAuthYQSettleInResultLast activityUserAuthYQSettleInResultLast);
}
