/*
 * Single method that supplies an ActivityContractUpload instance with its injected dependencies.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity;

public interface ActivityContractUpload_GeneratedInjector {
  void injectActivityContractUpload(ActivityContractUpload activityContractUpload);
}
