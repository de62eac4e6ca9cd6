package com.ixvonix.lib;

/** The tag (log id) a layout's data is known by; two tags with the same id are equal. */
public final class DataTag {
    public final String id;

    public DataTag(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DataTag && ((DataTag) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
