/*
 * Declares the single method for injecting dependencies into an existing ActivityUserCollections.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

public interface ActivityUserCollections_GeneratedInjector {
  void injectActivityUserCollections(ActivityUserCollections activityUserCollections);
}
