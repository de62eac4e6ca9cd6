/*
 * Interface that adds nothing to Closeable; implementers provide only close.
 */
package com.ixvonix.lib;

import java.io.Closeable;

public interface ReleasableResource extends Closeable {
}
