package com.ixvonix.lib;

import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * Observers of the task lists' events by number, registered by the screens that follow them
 * (2: a long-press preview has closed).
 */
public final class PaintingListNotifier {
    public static final Map<Integer, Observer<Object>> listeners = new HashMap<>();

    private PaintingListNotifier() {
    }
}
