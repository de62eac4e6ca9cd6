package com.ixvonix.lib;

import com.norsalix.art.model.SaveGameBaseData;

import java.util.concurrent.CountDownLatch;

/**
 * One of several saved-game fetches that a caller waits for together: the data fetched is put in
 * ref, and the latch counts down whether the fetch succeeded or failed. index tells the fetches
 * apart in the log.
 */
public final class SavedDataLatch implements SaveGameCallback {
    public final MutableRef ref;
    public final CountDownLatch latch;
    public final int index;

    public SavedDataLatch(MutableRef ref, CountDownLatch latch, int index) {
        this.ref = ref;
        this.latch = latch;
        this.index = index;
    }

    @Override
    public void onSuccess(SaveGameBaseData saveGameBaseData) {
        ref.value = saveGameBaseData;
        latch.countDown();
    }

    @Override
    public void onError(Exception error) {
        AppLog.d("SavedDataLatch", "fetch " + index + " failed: " + error);
        latch.countDown();
    }
}
