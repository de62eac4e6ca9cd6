/*
 * Adapts a BCJ decoder to the archive filter-decoder interface: decode wraps the incoming
 * compressed stream in the decoder's own input stream and returns it.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.io.InputStream;

public final class BcjFilterDecoder extends FilterDecoderBase
{
    public final BcjDecoder decoder;

    public BcjFilterDecoder(final BcjDecoder decoder)
    {
        this.decoder = decoder;
    }

    @Override
    public final InputStream decode(final String s, final InputStream inputStream, final long n, final Coder coder, final byte[] array) throws IOException
    {
        try
        {
            return this.decoder.getInputStream(inputStream);
        }
        catch (final AssertionError assertionError)
        {
            throw new IOException(MessageFormat.concat("BCJ filter used in ", s, " needs XZ for Java > 1.4 - see https://commons.apache.org/proper/commons-compress/limitations.html#7Z"), assertionError);
        }
    }
}
