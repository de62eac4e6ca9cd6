/*
 * Opens a decoding stream for one coder entry. decode matches the coder's header bytes against the
 * CompressionMethod ids and looks up that method in a static table that is filled once when the
 * class loads. It then hands the decoder the stream, file name, expected uncompressed length,
 * coder and password. Branch filters are wrapped in FilterDecoder, and every other method uses
 * BuiltinDecoder.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public abstract class CoderRegistry {
    public static final LookupMap decoders;

    public static InputStream decode(final String fileName, final InputStream in, final long uncompressedLength, final BinaryRecord coder, final byte[] password) throws IOException {
        final byte[] id = coder.header;
        CompressionMethod method = null;
        // Arrays.equals compares byte content, not array identity; the first matching constant
        // wins, and method stays null when none match.
        for (final CompressionMethod m : CompressionMethod.class.getEnumConstants()) {
            if (Arrays.equals(m.id, id)) {
                method = m;
                break;
            }
        }
        final Decoder decoder = (Decoder) CoderRegistry.decoders.get(method);
        if (decoder != null) {
            return decoder.decode(fileName, in, uncompressedLength, coder, password);
        }
        // Reached when the table has no decoder for the method; the message shows the header bytes
        // in Arrays.toString form and then the file name.
        throw new IOException("Unsupported compression method " + Arrays.toString(coder.header) + " used in " + fileName);
    }

    static {
        (decoders = new LookupMap()).put(CompressionMethod.COPY, new BuiltinDecoder((Class[])new Class[0], 3));
        // Each BuiltinDecoder gets a class array and an integer kind: the array is empty for COPY
        // and AES256SHA256, holds LzmaOptions and Number for both LZMA variants, and holds Number
        // alone for the rest.
        CoderRegistry.decoders.put(CompressionMethod.LZMA, new BuiltinDecoder(new Class[] { LzmaOptions.class, Number.class }, 7));
        CoderRegistry.decoders.put(CompressionMethod.LZMA2, new BuiltinDecoder(new Class[] { LzmaOptions.class, Number.class }, 6));
        CoderRegistry.decoders.put(CompressionMethod.DEFLATE, new BuiltinDecoder(new Class[] { Number.class }, 0));
        CoderRegistry.decoders.put(CompressionMethod.DEFLATE64, new BuiltinDecoder(new Class[] { Number.class }, 4));
        CoderRegistry.decoders.put(CompressionMethod.BZIP2, new BuiltinDecoder(new Class[] { Number.class }, 2));
        CoderRegistry.decoders.put(CompressionMethod.AES256SHA256, new BuiltinDecoder((Class[])new Class[0], 1));
        CoderRegistry.decoders.put(CompressionMethod.BCJ_X86_FILTER, new FilterDecoder(new BranchFilter(5)));
        CoderRegistry.decoders.put(CompressionMethod.BCJ_PPC_FILTER, new FilterDecoder(new BranchFilter(3)));
        CoderRegistry.decoders.put(CompressionMethod.BCJ_IA64_FILTER, new FilterDecoder(new BranchFilter(2)));
        CoderRegistry.decoders.put(CompressionMethod.BCJ_ARM_FILTER, new FilterDecoder(new BranchFilter(0)));
        CoderRegistry.decoders.put(CompressionMethod.BCJ_ARM_THUMB_FILTER, new FilterDecoder(new BranchFilter(1)));
        CoderRegistry.decoders.put(CompressionMethod.BCJ_SPARC_FILTER, new FilterDecoder(new BranchFilter(4)));
        CoderRegistry.decoders.put(CompressionMethod.DELTA_FILTER, new BuiltinDecoder(new Class[] { Number.class }, 5));
    }
}
