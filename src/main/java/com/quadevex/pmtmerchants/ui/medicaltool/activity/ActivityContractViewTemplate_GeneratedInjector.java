/*
 * Single method that supplies an ActivityContractViewTemplate instance with its injected
 * dependencies.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity;

public interface ActivityContractViewTemplate_GeneratedInjector {
  void injectActivityContractViewTemplate(ActivityContractViewTemplate activityContractViewTemplate);
}
