/*
 * Single method that supplies an ActivityElecContract instance with its injected dependencies.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity;

public interface ActivityElecContract_GeneratedInjector {
  void injectActivityElecContract(ActivityElecContract activityElecContract);
}
