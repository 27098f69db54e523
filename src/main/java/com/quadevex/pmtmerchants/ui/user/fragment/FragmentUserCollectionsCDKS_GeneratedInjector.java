package com.quadevex.pmtmerchants.ui.user.fragment;

/**
 * Contract a dependency-injection component implements to inject members into
 * FragmentUserCollectionsCDKS.
 */
public interface FragmentUserCollectionsCDKS_GeneratedInjector {
  void injectFragmentUserCollectionsCDKS(
      FragmentUserCollectionsCDKS fragmentUserCollectionsCDKS);
}
