package com.ixvonix.lib;

/** A constant marker told apart by its index (AppUtils.DEFAULT_CONSTANT is index 0). */
public final class IndexedConstant {
    public final int index;

    public IndexedConstant(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        return "IndexedConstant(" + index + ")";
    }
}
