/*
 * Two wrap modes, each paired with a fixed lowercase string value.
 */
package com.ixvonix.lib;

public enum WrapMode {
   NO_WRAP("no_wrap"),
   WRAP("wrap");

   public final String value;

   private WrapMode(String value) {
      this.value = value;
   }
}
