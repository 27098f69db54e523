package com.quadevex.pmtmerchants.ui.user.fragment;

/**
 * Contract a dependency-injection component implements to inject members into
 * FragmentUserPublicCDKS.
 */
public interface FragmentUserPublicCDKS_GeneratedInjector {
  void injectFragmentUserPublicCDKS(
      FragmentUserPublicCDKS fragmentUserPublicCDKS);
}
