/*
 * Single method that supplies a FragmentHome instance with its injected dependencies.
 */
package com.quadevex.pmtmerchants.ui.main.fragment;

public interface FragmentHome_GeneratedInjector {
  void injectFragmentHome(FragmentHome fragmentHome);
}
