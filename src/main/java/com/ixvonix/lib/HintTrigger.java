package com.ixvonix.lib;

/**
 * A hint the library screen may show (e.g. the collect dialog's hint); when several could show,
 * the one with the lowest priority number comes first.
 */
public interface HintTrigger {
    void scrollToTopAndReset();

    boolean shouldShowCollectHint();

    int getPriority();
}
