package com.ixvonix.lib;

import java.util.HashMap;
import java.util.Map;

/**
 * The states chosen in each layout, kept in memory: for each layout tag, the state id of each
 * block. Callers synchronize on {@link #states} when they change it from outside.
 */
public final class StateCache {
    public final Map<String, Map<String, String>> states = new HashMap<>();

    /** Records stateId as the state of block blockId in the layout tagged cardId. */
    public void putState(String cardId, String blockId, String stateId) {
        synchronized (states) {
            Map<String, String> blocks = states.get(cardId);
            if (blocks == null) {
                blocks = new HashMap<>();
                states.put(cardId, blocks);
            }
            blocks.put(blockId, stateId);
        }
    }
}
