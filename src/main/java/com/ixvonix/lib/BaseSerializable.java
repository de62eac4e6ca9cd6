/*
 * Empty abstract base whose subclasses become Java-serializable simply by extending it.
 */
package com.ixvonix.lib;

import java.io.Serializable;

public abstract class BaseSerializable implements Serializable {
}
