package com.ixvonix.lib;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.id3.Id3Decoder;

/**
 * Peeks the ID3 tags at the start of a stream and decodes the frames the predicate accepts (all
 * of them for a null predicate); null when there is no tag.
 */
public interface MetadataPeeker {
    Metadata readId3Metadata(PeekableInput input, Id3Decoder.FramePredicate predicate) throws java.io.IOException;
}
