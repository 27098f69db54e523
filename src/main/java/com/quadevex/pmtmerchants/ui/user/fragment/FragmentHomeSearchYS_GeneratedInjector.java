/*
 * Contract a dependency-injection component implements to inject members into
 * FragmentHomeSearchYS.
 */
package com.quadevex.pmtmerchants.ui.user.fragment;

public interface FragmentHomeSearchYS_GeneratedInjector {
  void injectFragmentHomeSearchYS(FragmentHomeSearchYS fragmentHomeSearchYS);
}
