/*
 * Contract a dependency-injection component implements to inject members into
 * FragmentInUseQuotation.
 */
package com.quadevex.pmtmerchants.ui.user.fragment;

public interface FragmentInUseQuotation_GeneratedInjector {
  void injectFragmentInUseQuotation(FragmentInUseQuotation fragmentInUseQuotation);
}
