/*
 * Single method that supplies an ActivityContractView instance with its injected dependencies.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity;

public interface ActivityContractView_GeneratedInjector {
  void injectActivityContractView(ActivityContractView activityContractView);
}
