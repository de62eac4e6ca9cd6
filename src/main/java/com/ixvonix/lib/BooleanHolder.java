package com.ixvonix.lib;

/**
 * A flag that a lambda shares with the code around it and may set (the Kotlin runtime's
 * Ref.BooleanRef, its field named value).
 */
public final class BooleanHolder {
    public boolean value;
}
