/*
 * Holds an Owner, set once in the constructor, as a BaseOwner subtype.
 */
package com.ixvonix.lib;

public final class OwnerWrapper extends BaseOwner {
    public final Owner owner;

    public OwnerWrapper(Owner owner) {
        this.owner = owner;
    }
}
