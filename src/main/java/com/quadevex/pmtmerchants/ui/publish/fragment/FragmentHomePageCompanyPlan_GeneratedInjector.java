/*
 * Declares the method Hilt calls to inject dependencies into a FragmentHomePageCompanyPlan.
 */
package com.quadevex.pmtmerchants.ui.publish.fragment;

public interface FragmentHomePageCompanyPlan_GeneratedInjector {
  void injectFragmentHomePageCompanyPlan(
      FragmentHomePageCompanyPlan fragmentHomePageCompanyPlan);
}
