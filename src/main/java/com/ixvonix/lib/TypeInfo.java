package com.ixvonix.lib;

/** The type of an expression function's argument, known by its name (e.g. "Integer", "String"). */
public final class TypeInfo {
    public final String name;

    public TypeInfo(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
