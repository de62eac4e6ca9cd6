package com.ixvonix.lib;

/**
 * A number that a lambda shares with the code around it and may set (the Kotlin runtime's
 * Ref.FloatRef, its field named value).
 */
public final class FloatHolder {
    public float value;
}
