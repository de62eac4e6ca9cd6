package com.ixvonix.lib;

/** How a media stream can be sought: the positions an extractor reports. */
public interface SeekPoints {
}
