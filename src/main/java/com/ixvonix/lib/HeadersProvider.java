/*
 * Single-method contract for anything that can supply a RequestHeaders object.
 */
package com.ixvonix.lib;

public interface HeadersProvider {

  public abstract RequestHeaders getHeaders();
}
