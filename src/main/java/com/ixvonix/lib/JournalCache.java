package com.ixvonix.lib;

/**
 * A disk cache kept with a journal file; hasJournalErrors is set when writing the journal fails
 * (LambdaDispatcher kind 7), so the journal is rebuilt before it is trusted again.
 */
public final class JournalCache {
    public boolean hasJournalErrors;
}
