package com.ixvonix.lib;

import java.io.File;

/**
 * A task that waits for a file: where the file came from, the file once it is there, and the
 * action that runs when it arrives (none while nothing waits for it).
 */
public final class SlaveTask {
    public FileSource source;
    public File file;
    public Runnable pendingAction;
}
