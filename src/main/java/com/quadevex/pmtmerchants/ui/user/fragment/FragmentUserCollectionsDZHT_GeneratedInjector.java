package com.quadevex.pmtmerchants.ui.user.fragment;

/**
 * Contract a dependency-injection component implements to inject members into
 * FragmentUserCollectionsDZHT.
 */
public interface FragmentUserCollectionsDZHT_GeneratedInjector {
  void injectFragmentUserCollectionsDZHT(
      FragmentUserCollectionsDZHT fragmentUserCollectionsDZHT);
}
