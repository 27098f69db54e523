package com.quadevex.pmtmerchants.ui.user.fragment;

/**
 * Contract a dependency-injection component implements to inject members into
 * FragmentUserPublicYQLBM.
 */
public interface FragmentUserPublicYQLBM_GeneratedInjector {
  void injectFragmentUserPublicYQLBM(FragmentUserPublicYQLBM fragmentUserPublicYQLBM);
}
