package com.ixvonix.lib;

import java.io.Serializable;

/**
 * A value that a lambda shares with the code around it and may set (the Kotlin runtime's
 * Ref.ObjectRef, its field named value; serializable like it).
 */
public final class ResultHolder implements Serializable {
    public Object value;
}
