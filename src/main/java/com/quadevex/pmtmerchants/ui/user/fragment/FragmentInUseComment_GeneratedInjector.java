/*
 * Contract a dependency-injection component implements to inject members into
 * FragmentInUseComment.
 */
package com.quadevex.pmtmerchants.ui.user.fragment;

public interface FragmentInUseComment_GeneratedInjector {
  void injectFragmentInUseComment(FragmentInUseComment fragmentInUseComment);
}
