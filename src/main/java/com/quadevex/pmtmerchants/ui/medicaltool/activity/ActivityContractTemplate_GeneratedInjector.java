/*
 * Single method that supplies an ActivityContractTemplate instance with its injected dependencies.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity;

public interface ActivityContractTemplate_GeneratedInjector {
  void injectActivityContractTemplate(ActivityContractTemplate activityContractTemplate);
}
