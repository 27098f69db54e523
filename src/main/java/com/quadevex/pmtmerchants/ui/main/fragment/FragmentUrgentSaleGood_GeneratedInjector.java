/*
 * Single method that supplies a FragmentUrgentSaleGood instance with its injected dependencies.
 */
package com.quadevex.pmtmerchants.ui.main.fragment;

public interface FragmentUrgentSaleGood_GeneratedInjector {
  void injectFragmentUrgentSaleGood(FragmentUrgentSaleGood fragmentUrgentSaleGood);
}
