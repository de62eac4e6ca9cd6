/*
 * Shared named function whose getName always returns "getDictFromArray"; the parent is built with
 * the argument 2.
 */
package com.ixvonix.lib;

public final class GetDictFromArrayFunction extends ConstantBase {
  public static final GetDictFromArrayFunction INSTANCE = new GetDictFromArrayFunction(2);
  public static final String functionName = "getDictFromArray";

  public GetDictFromArrayFunction(int i) {
    super(i);
  }

  @Override
  public final String getName() {
    return functionName;
  }

}
