/*
 * Holds only the data-binding ID _all, fixed at zero.
 */
package com.norvezo.ui;

public class BR {
  public static final int _all = 0;
}
