/*
 * Declares one injection entry point that takes an existing ActivityNoticeCertList instance.
 */
package com.quadevex.pmtmerchants.ui.user.activity;

public interface ActivityNoticeCertList_GeneratedInjector {
  void injectActivityNoticeCertList(ActivityNoticeCertList activityNoticeCertList);
}
