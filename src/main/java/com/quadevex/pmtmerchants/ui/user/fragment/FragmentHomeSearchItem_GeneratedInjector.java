/*
 * Contract a dependency-injection component implements to inject members into
 * FragmentHomeSearchItem.
 */
package com.quadevex.pmtmerchants.ui.user.fragment;

public interface FragmentHomeSearchItem_GeneratedInjector {
  void injectFragmentHomeSearchItem(
      FragmentHomeSearchItem fragmentHomeSearchItem);
}
