/*
 * Contract a dependency-injection component implements to inject members into
 * FragmentInUserFollowPeople.
 */
package com.quadevex.pmtmerchants.ui.user.fragment;

public interface FragmentInUserFollowPeople_GeneratedInjector {
  void injectFragmentInUserFollowPeople(
      FragmentInUserFollowPeople fragmentInUserFollowPeople);
}
