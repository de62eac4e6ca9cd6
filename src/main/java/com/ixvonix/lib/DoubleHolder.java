/*
 * A mutable, serializable box for one double whose toString prints only the number.
 */
package com.ixvonix.lib;

import java.io.Serializable;

public final class DoubleHolder implements Serializable {
    public double value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
