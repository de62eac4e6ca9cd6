package com.ixvonix.lib;

import java.io.FileOutputStream;
import java.io.RandomAccessFile;

/**
 * An output target over an opened stream (content or file descriptors) or a random access file
 * (files opened directly), as AppUtils.openOutputStream and openRandomAccess make it.
 */
public final class FileOutputWrapper implements OutputTarget {

    public final FileOutputStream stream;
    public final RandomAccessFile file;

    public FileOutputWrapper(FileOutputStream stream) {
        this.stream = stream;
        this.file = null;
    }

    public FileOutputWrapper(RandomAccessFile file) {
        this.stream = null;
        this.file = file;
    }
}
