/*
 * Binding id constants, used as keys when ids are named or layout variables are set.
 */
package com.quadevex.pmtmerchants;

public class BR {
  /**
   * The only binding id declared, fixed at zero: no layout declares a variable.
   */
  public static final int _all = 0;
}
