/*
 * Marks BaseRecord subclasses as serializable, with a fixed stream version id of 1.
 */
package com.ixvonix.lib;

import java.io.Serializable;

public abstract class SerializableBase2 extends BaseRecord implements Serializable {
    private static final long serialVersionUID = 1L;
}
