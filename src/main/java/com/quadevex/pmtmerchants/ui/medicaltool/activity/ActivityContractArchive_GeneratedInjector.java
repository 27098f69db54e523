/*
 * Single method that supplies an ActivityContractArchive instance with its injected dependencies.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity;

public interface ActivityContractArchive_GeneratedInjector {
  void injectActivityContractArchive(ActivityContractArchive activityContractArchive);
}
