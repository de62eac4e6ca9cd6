package com.ixvonix.lib;

import java.io.File;

/**
 * Takes a file.
 */
public interface FileAcceptor {
    void accept2(File file);
}
