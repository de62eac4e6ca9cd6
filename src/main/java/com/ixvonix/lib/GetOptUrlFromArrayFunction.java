/*
 * Shared named function whose getName always returns "getOptUrlFromArray"; the parent is built
 * with the argument 1.
 */
package com.ixvonix.lib;

public final class GetOptUrlFromArrayFunction extends FunctionBase {
  public static final GetOptUrlFromArrayFunction INSTANCE = new GetOptUrlFromArrayFunction(1);
  public static final String functionName = "getOptUrlFromArray";

  public GetOptUrlFromArrayFunction(int i) {
    super(i);
  }

  @Override
  public final String getName() {
    return functionName;
  }

}
