/*
 * Abstract BaseModel made Java-serializable, with serialVersionUID fixed at 1.
 */
package com.ixvonix.lib;

import java.io.Serializable;

public abstract class SerializableBase extends BaseModel implements Serializable {
    // explicit serialVersionUID declaration
    private static final long serialVersionUID = 1L;
}
