package com.ixvonix.lib;

/**
 * What holds an ItemBuffer when DelayRunnable kind 7 is built to clear it; the runnable keeps only
 * the buffer, so nothing is asked of the owner.
 */
public interface BufferOwner {
}
