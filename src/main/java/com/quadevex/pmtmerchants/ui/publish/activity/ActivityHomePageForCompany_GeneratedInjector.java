/*
 * Declares the hook a component implements to inject ActivityHomePageForCompany.
 */
package com.quadevex.pmtmerchants.ui.publish.activity;

public interface ActivityHomePageForCompany_GeneratedInjector {
  void injectActivityHomePageForCompany(ActivityHomePageForCompany activity);
}
