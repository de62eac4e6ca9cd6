/*
 * Holds one shared TextJoiner built with a single-space separator.
 */
package com.ixvonix.lib;

import java.io.Serializable;

public final class SpaceConstants implements Serializable {
    public static final TextJoiner separator = new TextJoiner(" ");
    private static final long serialVersionUID = 1;
}
