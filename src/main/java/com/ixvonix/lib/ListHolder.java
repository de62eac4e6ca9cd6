/*
 * Holds one mutable list, created empty along with the holder.
 */
package com.ixvonix.lib;

import java.util.ArrayList;

public final class ListHolder {
    public final ArrayList items = new ArrayList();
}
