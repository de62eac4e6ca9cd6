package com.ixvonix.lib;

/** Decides whether one event is sampled (reported). */
public interface SamplingPolicy {
    boolean shouldSample(boolean flag);
}
