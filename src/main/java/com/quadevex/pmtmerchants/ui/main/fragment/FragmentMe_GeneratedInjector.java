/*
 * Single method that supplies a FragmentMe instance with its injected dependencies.
 */
package com.quadevex.pmtmerchants.ui.main.fragment;

public interface FragmentMe_GeneratedInjector {
  void injectFragmentMe(FragmentMe fragmentMe);
}
