/*
 * Two modes, each carrying a lowercase string value that matches its name.
 */
package com.ixvonix.lib;

public enum TransactionMode {
  TRANSACTIONAL("transactional"),
  PARTIAL("partial");

  public final String value;

  TransactionMode(String value) {
    this.value = value;
  }
}
