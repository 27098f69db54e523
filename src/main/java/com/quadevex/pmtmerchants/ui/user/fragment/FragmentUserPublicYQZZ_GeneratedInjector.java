package com.quadevex.pmtmerchants.ui.user.fragment;

/**
 * Contract a dependency-injection component implements to inject members into
 * FragmentUserPublicYQZZ.
 */
public interface FragmentUserPublicYQZZ_GeneratedInjector {
  void injectFragmentUserPublicYQZZ(FragmentUserPublicYQZZ fragmentUserPublicYQZZ);
}
