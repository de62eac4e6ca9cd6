/*
 * Mutable holder for two untyped values; callers read and write both fields directly.
 */
package com.ixvonix.lib;

public final class ActionContext {
  public Object first;

  public Object second;
}
