package com.ixvonix.lib;

import java.io.File;

public final class SingleUseFile extends BaseDirectory {
    /**
     * Set by the first getDirectory call and never reset.
     */
    public boolean consumed;

    public SingleUseFile(File file) {
        super(file);
    }

    // returns the file only on the first call
    @Override
    public final File getDirectory() {
        if(this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.directory;
    }
}
