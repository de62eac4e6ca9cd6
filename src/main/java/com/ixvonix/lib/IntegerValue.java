/*
 * A ComponentValue subtype that only carries one IntegerData, fixed at construction.
 */
package com.ixvonix.lib;

public final class IntegerValue extends ComponentValue {

    public final IntegerData data;

    public IntegerValue(IntegerData data) {
        super();
        this.data = data;
    }
}
