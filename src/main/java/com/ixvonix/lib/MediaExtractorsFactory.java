/*
 * ExtractorsFactory whose extractorType picks one container format; every extractor it creates
 * receives the same subtitle parser factory.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.mkv.MatroskaExtractor;
import io.bidmachine.media3.extractor.mp4.FragmentedMp4Extractor;
import io.bidmachine.media3.extractor.mp4.Mp4Extractor;
import io.bidmachine.media3.extractor.text.SubtitleParser;
import io.bidmachine.media3.extractor.ts.TsExtractor;

public final class MediaExtractorsFactory implements ExtractorsFactory {

    public final SubtitleParser.Factory subtitleParserFactory;

    public final int extractorType;

    public MediaExtractorsFactory(SubtitleParser.Factory subtitleParserFactory, int extractorType) {
        this.extractorType = extractorType;
        this.subtitleParserFactory = subtitleParserFactory;
    }

    @Override
    public final Extractor[] createExtractors() {
        // Types 0, 1 and 2 select fragmented MP4, Matroska and MP4; any other value, negative ones
        // included, falls through to TsExtractor.
        return switch (extractorType) {
            case 0 -> FragmentedMp4Extractor.a(subtitleParserFactory);
            case 1 -> MatroskaExtractor.a(subtitleParserFactory);
            case 2 -> Mp4Extractor.a(subtitleParserFactory);
            default -> TsExtractor.b(subtitleParserFactory);
        };
    }
}
