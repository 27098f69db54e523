/*
 * Single method that supplies a FragmentConnections instance with its injected dependencies.
 */
package com.quadevex.pmtmerchants.ui.main.fragment;

public interface FragmentConnections_GeneratedInjector {
  void injectFragmentConnections(FragmentConnections fragmentConnections);
}
