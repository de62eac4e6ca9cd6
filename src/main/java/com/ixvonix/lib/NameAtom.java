/*
 * Atom that holds a string value and reports a fixed constant as its type code.
 */
package com.ixvonix.lib;

public final class NameAtom implements Atom {
    public final String value;

    public NameAtom(String value) {
        super();
        this.value = value;
    }

    @Override // com.ixvonix.lib.Atom
    public final int getType() {
        return 1852994675;
    }
}
