package com.quadevex.pmtmerchants.ui.user.fragment;

/**
 * Contract a dependency-injection component implements to inject members into
 * FragmentUserPublicHWJS.
 */
public interface FragmentUserPublicHWJS_GeneratedInjector {
  void injectFragmentUserPublicHWJS(FragmentUserPublicHWJS fragmentUserPublicHWJS);
}
