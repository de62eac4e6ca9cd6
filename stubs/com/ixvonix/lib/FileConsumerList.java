// Stand-in for the Facebook SDK's "model file ready" callback (its ML model manager's download
// callback; the SDK can't be had), under the name the app's merged code gives it: the SDK would
// build its on-device model from the file and hand it to the waiting tasks; no model runtime is
// here, so the file is only recorded.
package com.ixvonix.lib;

import java.io.File;
import java.util.List;

public final class FileConsumerList implements FileAcceptor {
    public final List tasks;
    public final int kind;
    public File file;

    public FileConsumerList(List tasks, int kind) {
        this.tasks = tasks;
        this.kind = kind;
    }

    @Override
    public void accept2(File file) {
        this.file = file;
    }
}
