/*
 * Declares one injection entry point that takes an existing ActivityUserAuthYQResultLast instance.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

public interface ActivityUserAuthYQResultLast_GeneratedInjector {
  void injectActivityUserAuthYQResultLast(
      ActivityUserAuthYQResultLast activityUserAuthYQResultLast);
}
