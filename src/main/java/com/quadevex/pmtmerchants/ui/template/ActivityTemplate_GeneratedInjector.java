/*
 * Hilt entry point through which ActivityTemplate receives its injected members.
 */
package com.quadevex.pmtmerchants.ui.template;

public interface ActivityTemplate_GeneratedInjector {
  void injectActivityTemplate(ActivityTemplate activityTemplate);
}
