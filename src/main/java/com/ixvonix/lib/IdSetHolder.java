/*
 * Holds the Set given at construction; the reference is stored as passed.
 */
package com.ixvonix.lib;

import java.util.Set;

public final class IdSetHolder implements IdSetSource {

    public final Set ids;

    public IdSetHolder(Set set) {
        this.ids = set;
    }
}
