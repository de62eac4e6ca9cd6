package com.ixvonix.lib;

/**
 * An argument of an expression function: its type, and whether it takes any number of values
 * (vararg). EnumConverter kind 23 writes it as the function's signature shows it.
 */
public final class ArgumentInfo {
    public final TypeInfo type;
    public final boolean isVararg;

    public ArgumentInfo(TypeInfo type, boolean isVararg) {
        this.type = type;
        this.isVararg = isVararg;
    }
}
