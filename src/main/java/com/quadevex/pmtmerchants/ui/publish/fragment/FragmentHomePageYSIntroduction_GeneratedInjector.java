/*
 * Declares the single method Hilt calls to inject dependencies into a
 * FragmentHomePageYSIntroduction.
 */
package com.quadevex.pmtmerchants.ui.publish.fragment;

public interface FragmentHomePageYSIntroduction_GeneratedInjector {
  void injectFragmentHomePageYSIntroduction(
      FragmentHomePageYSIntroduction fragmentHomePageYSIntroduction);
}
