/*
 * Holds a single shared list of two header names, Transfer-Encoding and Upgrade.
 */
package com.ixvonix.lib;

import java.util.List;

public abstract class HeaderConstants {
   public static final List hopByHopHeaders = ArrayHelpers.listOf(new String[]{"Transfer-Encoding", "Upgrade"});
}
