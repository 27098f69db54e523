package com.quadevex.pmtmerchants.ui.user.fragment;

/**
 * Contract a dependency-injection component implements to inject members into
 * FragmentUserCollectionsHWJS.
 */
public interface FragmentUserCollectionsHWJS_GeneratedInjector {
  void injectFragmentUserCollectionsHWJS(
      FragmentUserCollectionsHWJS fragmentUserCollectionsHWJS);
}
