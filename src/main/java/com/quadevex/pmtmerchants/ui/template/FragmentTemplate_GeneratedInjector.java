/*
 * Hilt entry point through which FragmentTemplate receives its injected members.
 */
package com.quadevex.pmtmerchants.ui.template;

public interface FragmentTemplate_GeneratedInjector {
  void injectFragmentTemplate(FragmentTemplate fragmentTemplate);
}
