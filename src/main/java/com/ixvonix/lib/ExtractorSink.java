package com.ixvonix.lib;

/** Receives what a media extractor finds: its tracks (one sink each), their end and the seek map. */
public interface ExtractorSink {
    TrackSink track(int id, int type);

    void endTracks();

    void seekMap(SeekPoints seekMap);
}
