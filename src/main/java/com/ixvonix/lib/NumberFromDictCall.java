/*
 * Supplies a shared instance, built with 7, whose getMethodName override always returns the
 * constant name getNumberFromDict for this dictionary call.
 */
package com.ixvonix.lib;

public final class NumberFromDictCall extends DictMethodBase {

  public static final String methodName = "getNumberFromDict";
  public static final NumberFromDictCall instance = new NumberFromDictCall(7);

  public NumberFromDictCall(int n) {
    super(n);
  }

  @Override
  public final String getMethodName() {
    return methodName;
  }
}
