package com.ixvonix.lib;

/**
 * A value that a lambda shares with the code around it and may set (the Kotlin runtime's
 * Ref.ObjectRef, its field named value).
 */
public final class ResultHolder {
    public Object value;
}
