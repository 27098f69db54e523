/*
 * Hilt entry point through which ActivityListTemplate receives its injected members.
 */
package com.quadevex.pmtmerchants.ui.template;

public interface ActivityListTemplate_GeneratedInjector {
  void injectActivityListTemplate(ActivityListTemplate activityListTemplate);
}
