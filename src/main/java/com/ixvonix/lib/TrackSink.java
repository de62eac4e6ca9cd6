package com.ixvonix.lib;

/** Where an extractor writes the samples of one track. */
public interface TrackSink {
}
