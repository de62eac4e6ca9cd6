/*
 * HLS extractor factory that builds each chunk extractor by passing every argument unchanged to
 * MediaParserHlsMediaChunkExtractor.a.
 */
package com.ixvonix.lib;

import android.net.Uri;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.util.TimestampAdjuster;
import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.exoplayer.hls.HlsExtractorFactory;
import io.bidmachine.media3.exoplayer.hls.HlsMediaChunkExtractor;
import io.bidmachine.media3.exoplayer.hls.MediaParserHlsMediaChunkExtractor;
import io.bidmachine.media3.extractor.ExtractorInput;

import java.util.List;
import java.util.Map;

public final class MediaParserExtractorFactory implements HlsExtractorFactory {
    @Override // io.bidmachine.media3.exoplayer.hls.HlsExtractorFactory
    public final HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List shadowRoot, TimestampAdjuster conflateTimestampsSortedList, Map map, ExtractorInput extractorInput, PlayerId playerId) {
        // The result of a is returned directly, with no checks or fallback between the player and
        // that factory method.
        return MediaParserHlsMediaChunkExtractor.a(uri, format, shadowRoot, conflateTimestampsSortedList, map, extractorInput, playerId);
    }
}
