package com.ixvonix.lib;

import java.io.IOException;

/**
 * Work without a result, run when a completable source is subscribed: it reports its end through
 * the emitter (complete, or the error).
 */
public interface CompletableAction {
    void saveGifToDownloads(CompletionEmitter emitter) throws IOException;
}
