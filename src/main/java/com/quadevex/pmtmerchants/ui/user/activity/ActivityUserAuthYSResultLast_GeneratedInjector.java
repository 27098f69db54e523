/*
 * Declares one injection entry point that takes an existing ActivityUserAuthYSResultLast instance.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

public interface ActivityUserAuthYSResultLast_GeneratedInjector {
  void injectActivityUserAuthYSResultLast(
      ActivityUserAuthYSResultLast activityUserAuthYSResultLast);
}
