/*
 * Holds a fixed extractor array and implements two video SDK interfaces by handing that array to
 * static VideoPlayerImpl helpers: a also passes the analytics argument to VideoPlayerImpl.b, and
 * a_6 returns VideoPlayerImpl.a of the array.
 */
package com.ixvonix.lib;

import com.dravivan.sdk.video.manager.VideoPlayerImpl;

public final class MediaExtractorFactory implements com.dravivan.sdk.video.exo.source.z, com.dravivan.sdk.video.exo.extractor.v {
    public final com.dravivan.sdk.video.exo.extractor.q[] extractors;

    public MediaExtractorFactory(com.dravivan.sdk.video.exo.extractor.q[] extractors) {
        this.extractors = extractors;
    }

    @Override
    public com.dravivan.sdk.video.exo.source.a0 a(com.dravivan.sdk.video.exo.analytics.l analyticsInfo) {
        return VideoPlayerImpl.b(this.extractors, analyticsInfo);
    }

    @Override
    public com.dravivan.sdk.video.exo.extractor.q[] a_6() {
        return VideoPlayerImpl.a(this.extractors);
    }
}
