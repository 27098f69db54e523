/*
 * Hilt entry point through which ActivityEventTemplate receives its injected members.
 */
package com.quadevex.pmtmerchants.ui.template;

public interface ActivityEventTemplate_GeneratedInjector {
  void injectActivityEventTemplate(ActivityEventTemplate activityEventTemplate);
}
