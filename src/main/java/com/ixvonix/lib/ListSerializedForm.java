/*
 * Serialized form of a list as a plain element array; on deserialization readResolve replaces it
 * with ListFactory.fromArray(elements).
 */
package com.ixvonix.lib;

import java.io.Serializable;

public final class ListSerializedForm implements Serializable
{
    public final Object[] elements;
    private static final long serialVersionUID = 0L;
    
    public ListSerializedForm(final Object[] elements) {
        this.elements = elements;
    }
    
    public Object readResolve() {
        return ListFactory.fromArray(this.elements);
    }
}
