package com.ixvonix.lib;

/**
 * The subscriber count a sharing start strategy may follow (a strategy that starts at once
 * ignores it).
 */
public interface StartSource {
}
