/*
 * Data-binding id holder whose only id, _all, is zero.
 */
package com.taltalix.luckyus;

public class BR {
  public static final int _all = 0;
}
