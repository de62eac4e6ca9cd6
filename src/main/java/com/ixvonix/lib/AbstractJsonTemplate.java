/*
 * Abstract BaseDecoder subtype that only forwards its int argument to the superclass constructor.
 */
package com.ixvonix.lib;

public abstract class AbstractJsonTemplate extends BaseDecoder {
    public AbstractJsonTemplate(int i) {
        super(i);
    }
}
