package com.ixvonix.lib;

/** Says whether a stored raw JSON id is one to act on; kind 1 matches the one key given. */
public final class IdMatcher {
    public final String key;
    public final int kind;

    public IdMatcher(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    public boolean matches(String id) {
        switch (kind) {
            case 1:
                return key.equals(id);
            default:
                throw new IllegalStateException("IdMatcher kind " + kind + " is not written");
        }
    }
}
