/*
 * Concrete file cache that passes its base directory, info directory and prefix straight to its
 * base class.
 */
package com.ixvonix.lib;

import java.io.File;

public final class FileCacheStore extends FileCacheBase {

    public FileCacheStore(File baseDir, File infoDir, String supportInfoPrefix) {
        super(baseDir, infoDir, supportInfoPrefix);
    }

}
