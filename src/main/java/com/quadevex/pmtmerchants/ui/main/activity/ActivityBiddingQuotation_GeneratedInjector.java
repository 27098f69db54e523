/*
 * Declares one injection method that takes an existing ActivityBiddingQuotation instance.
 */
package com.quadevex.pmtmerchants.ui.main.activity;

public interface ActivityBiddingQuotation_GeneratedInjector {
  void injectActivityBiddingQuotation(ActivityBiddingQuotation activityBiddingQuotation);
}
