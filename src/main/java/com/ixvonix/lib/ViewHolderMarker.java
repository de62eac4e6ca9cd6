/*
 * An empty interface that only extends kotlin.Function and declares nothing of its own.
 */
package com.ixvonix.lib;

import kotlin.Function;

public interface ViewHolderMarker extends Function {
}
