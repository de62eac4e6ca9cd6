package com.ixvonix.lib;

/**
 * Keeps at most maximumStackSize frames of a stack trace: the first half of them from the top of
 * the trace and the rest from its bottom, dropping the middle. With 18, a 30-frame trace keeps
 * frames 0-8 and 21-29.
 */
public final class StackTraceLimiter implements StackTraceTrimmer {
    private final int maximumStackSize;

    public StackTraceLimiter(int maximumStackSize) {
        this.maximumStackSize = maximumStackSize;
    }

    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] elements) {
        if (elements.length <= maximumStackSize) {
            return elements;
        }
        int backHalf = maximumStackSize / 2;
        int frontHalf = maximumStackSize - backHalf;
        StackTraceElement[] trimmed = new StackTraceElement[maximumStackSize];
        System.arraycopy(elements, 0, trimmed, 0, frontHalf);
        System.arraycopy(elements, elements.length - backHalf, trimmed, frontHalf, backHalf);
        return trimmed;
    }
}
