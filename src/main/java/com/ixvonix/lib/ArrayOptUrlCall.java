/*
 * Supplies a shared instance, built with 5, whose getMethodName override always returns the
 * constant name getArrayOptUrl.
 */
package com.ixvonix.lib;

public final class ArrayOptUrlCall extends MethodNameBase {

  public static final String methodName = "getArrayOptUrl";
  public static final ArrayOptUrlCall instance = new ArrayOptUrlCall(5);

  public ArrayOptUrlCall(int n) {
    super(n);
  }

  @Override
  public final String getMethodName() {
    return methodName;
  }
}
