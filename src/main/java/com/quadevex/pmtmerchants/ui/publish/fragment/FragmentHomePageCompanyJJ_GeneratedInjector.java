/*
 * Declares the method Hilt calls to inject dependencies into a FragmentHomePageCompanyJJ.
 */
package com.quadevex.pmtmerchants.ui.publish.fragment;

public interface FragmentHomePageCompanyJJ_GeneratedInjector {
  void injectFragmentHomePageCompanyJJ(
      FragmentHomePageCompanyJJ fragmentHomePageCompanyJJ);
}
