/*
 * Bridges one FragmentedMp4Extractor to two callbacks. As a MappingFunction it casts each argument
 * to Track and returns extractor.modifyTrack's result. As an SEI consumer it hands each timestamp
 * and buffer to FragmentedMp4Extractor.b together with the extractor.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.util.ParsableByteArray;
import io.bidmachine.media3.container.ReorderingSeiMessageQueue;
import io.bidmachine.media3.extractor.mp4.FragmentedMp4Extractor;
import io.bidmachine.media3.extractor.mp4.Track;

public final class Mp4TrackHandler implements ReorderingSeiMessageQueue.SeiConsumer, MappingFunction {
    public final FragmentedMp4Extractor extractor;

    public Mp4TrackHandler(FragmentedMp4Extractor fragmentedMp4Extractor) {
        this.extractor = fragmentedMp4Extractor;
    }

    @Override
    public Object apply(Object track) {
        return this.extractor.modifyTrack((Track) track);
    }

    @Override
    public void consume(long timeUs, ParsableByteArray buffer) {
        FragmentedMp4Extractor.b(this.extractor, timeUs, buffer);
    }
}
