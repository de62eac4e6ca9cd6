/*
 * Set version of CollectionBase whose equals and hashCode both go to EmptyArray set helpers;
 * change the two together, as the equals and hashCode contract requires.
 */
package com.ixvonix.lib;

import java.util.Set;

public final class SetBase extends CollectionBase implements Set {
    @Override
    public final boolean equals(Object other) {
        return EmptyArray.setEquals(this, other);
    }

    @Override
    public final int hashCode() {
        return EmptyArray.setHashCode(this);
    }

    protected SetBase() {
        super(null, 0);
    }
}
