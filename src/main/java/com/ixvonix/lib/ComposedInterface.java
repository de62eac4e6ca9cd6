/*
 * Combines BaseContract and ExtraContract into one interface, adding no members of its own.
 */
package com.ixvonix.lib;

public interface ComposedInterface extends BaseContract, ExtraContract {
}
