/*
 * Holds one integer constant, _all, set to zero, and nothing else.
 */
package com.soldelix.appsaracms;

public class BR {
  public static final int _all = 0;
}
