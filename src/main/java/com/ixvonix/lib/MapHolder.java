/*
 * Holds a single raw HashMap shared process-wide through a static field.
 */
package com.ixvonix.lib;

import java.util.HashMap;

public abstract class MapHolder {

    public static final HashMap cache = new HashMap<>();

}
