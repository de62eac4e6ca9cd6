package com.ixvonix.lib;

/**
 * The key of one value in an AttributeMap (a request's attributes), typed by the value it
 * stands for. Keys are compared by identity: two keys with the same name are different keys.
 */
public final class TypedKey<T> {
    public final String name;

    public TypedKey(String name) {
        if (name.length() == 0) {
            throw new IllegalStateException("Name can't be blank");
        }
        this.name = name;
    }

    @Override
    public String toString() {
        return "AttributeKey: " + this.name;
    }
}
