package com.ixvonix.lib;

/**
 * What an ImageLoader gives back for a load it started.
 */
public interface ImageLoadHandle {
}
