/*
 * Empty serializable class whose fixed serialVersionUID keeps its serialized form stable.
 */
package com.ixvonix.lib;

import java.io.Serializable;

public final class SerialMarker2 implements Serializable {
	private static final long serialVersionUID = 1L;
}
