package com.ixvonix.lib;

/**
 * What a ModelHolder wraps.
 */
public interface ModelSource {
}
