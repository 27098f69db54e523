/*
 * Declares the one entry point for injecting dependencies into an existing ActivityUserProducts.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

public interface ActivityUserProducts_GeneratedInjector {
  void injectActivityUserProducts(ActivityUserProducts activityUserProducts);
}
