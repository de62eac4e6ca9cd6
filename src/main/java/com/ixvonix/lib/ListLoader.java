package com.ixvonix.lib;

import java.io.IOException;

/**
 * Loads a list and hands it to the emitter.
 */
public interface ListLoader {
    void load(ListEmitter emitter) throws IOException;
}
