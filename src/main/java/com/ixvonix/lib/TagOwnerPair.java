/*
 * Pairs an owner with a tag; the constructor checks only the tag, not the owner.
 */
package com.ixvonix.lib;

public final class TagOwnerPair {
    public final TagOwner owner;

    public final TagKey tag;

    public TagOwnerPair(TagOwner owner, TagKey tag) {
        Checks.checkParameter(tag, "tag");
        this.tag = tag;
        this.owner = owner;
    }
}
