/*
 * Builds cache keys from a File's path. When includeModified is set, the file's lastModified time
 * is appended, so an edited file gets a new key.
 */
package com.ixvonix.lib;

import java.io.File;

public final class FileKeyGenerator implements CacheKeyer {
    public final boolean includeModified;

    public FileKeyGenerator(boolean includeModified) {
        this.includeModified = includeModified;
    }

    @Override
    public final String toKey(Object data, RequestOptions options) {
        final File file = (File) data;
        // For example, /x/a.png with lastModified 1234 gives "/x/a.png:1234".
        return includeModified
                ? file.getPath() + ":" + file.lastModified()
                : file.getPath();
    }
}
