package com.ixvonix.lib;

/**
 * Where a waiting task's file came from.
 */
public interface FileSource {
}
