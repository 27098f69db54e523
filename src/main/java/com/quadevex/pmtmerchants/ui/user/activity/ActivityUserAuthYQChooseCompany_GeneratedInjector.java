/*
 * Declares one injection entry point that takes an existing ActivityUserAuthYQChooseCompany
 * instance to inject.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

public interface ActivityUserAuthYQChooseCompany_GeneratedInjector {
  void injectActivityUserAuthYQChooseCompany(
      ActivityUserAuthYQChooseCompany activityUserAuthYQChooseCompany);
}
