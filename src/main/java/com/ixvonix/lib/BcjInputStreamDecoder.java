/*
 * Decodes a BCJ-filtered 7z entry by wrapping the raw stream in the filter's input stream; the
 * name is used only in the error message, and the size, properties and byte arguments are ignored.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.io.InputStream;

public final class BcjInputStreamDecoder extends StreamCoder {
    public final StreamFilter filter;

    public BcjInputStreamDecoder(StreamFilter filter) {
        super();
        this.filter = filter;
    }

    @Override
    public final InputStream decode(String archiveName, InputStream inputStream, long size, BinaryRecord coderProperties, byte[] bytes) throws IOException {
        try {
            return this.filter.getInputStream(inputStream);
        } catch (AssertionError e) {
            throw new IOException(MessageFormat.concat("BCJ filter used in ", archiveName, " needs XZ for Java > 1.4 - see https://commons.apache.org/proper/commons-compress/limitations.html#7Z"), e);
        }
    }
}
