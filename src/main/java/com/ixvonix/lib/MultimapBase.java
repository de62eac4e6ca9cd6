package com.ixvonix.lib;

import java.util.Map;

/**
 * A map from each key to the collection of its values, as Logger2.writeMultimap writes it.
 */
public abstract class MultimapBase {
    public abstract Map asMap();
}
