/*
 * Mutable serializable int box whose toString gives the decimal value, for example "42".
 */
package com.ixvonix.lib;

import java.io.Serializable;

public final class IntValueHolder implements Serializable {
    public int value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
