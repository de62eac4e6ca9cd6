/*
 * Empty marker interface that declares no methods.
 */
package com.ixvonix.lib;

public interface Callback2 {
}
