/*
 * Hilt entry point through which FragmentInViewPagerTemplate receives its injected members.
 */
package com.quadevex.pmtmerchants.ui.template;

public interface FragmentInViewPagerTemplate_GeneratedInjector {
  void injectFragmentInViewPagerTemplate(FragmentInViewPagerTemplate fragmentInViewPagerTemplate);
}
