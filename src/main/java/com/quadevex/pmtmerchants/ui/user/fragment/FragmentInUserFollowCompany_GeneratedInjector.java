/*
 * Contract a dependency-injection component implements to inject members into
 * FragmentInUserFollowCompany.
 */
package com.quadevex.pmtmerchants.ui.user.fragment;

public interface FragmentInUserFollowCompany_GeneratedInjector {
  void injectFragmentInUserFollowCompany(
      FragmentInUserFollowCompany fragmentInUserFollowCompany);
}
