package com.quadevex.pmtmerchants.ui.user.fragment;

/**
 * Contract a dependency-injection component implements to inject members into
 * FragmentUserCollectionsYQZZ.
 */
public interface FragmentUserCollectionsYQZZ_GeneratedInjector {
  void injectFragmentUserCollectionsYQZZ(
      FragmentUserCollectionsYQZZ fragmentUserCollectionsYQZZ);
}
