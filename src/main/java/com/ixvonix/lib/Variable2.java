/*
 * Variable key identified only by its name: equality and hash code follow the name, and toString
 * renders Variable(name=...).
 */
package com.ixvonix.lib;

public final class Variable2 implements VariableKey {
    public final String name;

    public Variable2(String str) {
        this.name = str;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof Variable2) {
            return Intrinsics.areEqual(this.name, ((Variable2) other).name);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null name passes the constructor and equals, but throws here.
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return StringHelper.appendWithSuffix(new StringBuilder("Variable(name="), this.name, ')');
    }
}
