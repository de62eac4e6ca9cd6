package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

/**
 * Items gathered until they are handled; a posted clear empties it.
 */
public final class ItemBuffer {
    public final List items = new ArrayList();
}
