/*
 * Declares the method Hilt calls to inject an ActivityWebDetail.
 */
package com.quadevex.pmtmerchants.ui.web.activity;

public interface ActivityWebDetail_GeneratedInjector {
  void injectActivityWebDetail(ActivityWebDetail ActivityWebDetail);
}
