/*
 * Binding resource ids; only the catch-all id 0 is declared.
 */
package com.app.flowlauncher;

public class BR {
  public static final int _all = 0;
}
