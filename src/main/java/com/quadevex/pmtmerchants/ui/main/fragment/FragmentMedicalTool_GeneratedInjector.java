/*
 * Single method that supplies a FragmentMedicalTool instance with its injected dependencies.
 */
package com.quadevex.pmtmerchants.ui.main.fragment;

public interface FragmentMedicalTool_GeneratedInjector {
  void injectFragmentMedicalTool(FragmentMedicalTool fragmentMedicalTool);
}
