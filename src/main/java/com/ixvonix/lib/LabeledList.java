/*
 * Pairs a label with a list; the constructor stores the given list reference, so later changes
 * made through that list show here.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LabeledList {

    public static final int EMPTY = 0;

    public final String label;

    public final List items;

    static {
        Collections.unmodifiableList(new ArrayList());
    }

    public LabeledList(String label, List items) {
        this.label = label;
        this.items = items;
    }

}
