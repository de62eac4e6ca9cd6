package com.ixvonix.lib;

/**
 * A marker value compared by identity (Logger2.UNDEFINED, AppUtils.PENDING and the like); kind 12 is
 * the only kind its callers create. Its name shows in toString.
 */
public final class NamedSymbol {
    public final String name;
    public final int kind;

    public NamedSymbol(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + name + '>';
    }
}
