package com.quadevex.pmtmerchants.ui.user.fragment;

/**
 * Contract a dependency-injection component implements to inject members into
 * FragmentUserCollectionsYQLBM.
 */
public interface FragmentUserCollectionsYQLBM_GeneratedInjector {
  void injectFragmentUserCollectionsYQLBM(
      FragmentUserCollectionsYQLBM fragmentUserCollectionsYQLBM);
}
