package com.ixvonix.lib;

import java.io.IOException;

/**
 * Loads a list of tasks when its single-value source is subscribed, and hands it to the emitter.
 */
public interface TaskListSource {
    void loadTaskList(ResultEmitter emitter) throws IOException;
}
