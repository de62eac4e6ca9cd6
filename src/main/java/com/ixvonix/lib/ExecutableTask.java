package com.ixvonix.lib;

import java.io.IOException;

/**
 * Work that reports its end to the emitter it is given.
 */
public interface ExecutableTask {
    void execute(CompletionEmitter emitter) throws IOException;
}
