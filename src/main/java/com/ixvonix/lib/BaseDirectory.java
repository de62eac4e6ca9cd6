/*
 * Abstract holder of a non-null root File; subclasses decide which File getDirectory returns.
 */
package com.ixvonix.lib;

import java.io.File;

public abstract class BaseDirectory {
    public final File directory;

    public BaseDirectory(File file) {
        Checks.checkNotNullParameter(file, "root");
        this.directory = file;
    }

    public abstract File getDirectory();
}
