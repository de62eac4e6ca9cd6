/*
 * Tests that AdCallback forwards each SDK-layer event to the method a subclass overrides. Each
 * subclass appends a word for every method it hears, and the asserts check the exact sequence of
 * words.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AdCallbackTest {
    /** An ad space's callback listens under the old names; the SDK layer reports under the new. */
    static final class SpaceCallback extends AdCallback {
        final StringBuilder heard = new StringBuilder();

        @Override
        public void onResult(Object ad) {
            heard.append("loaded ");
        }

        @Override
        public void onFailure(int code, String type) {
            heard.append("result ").append(code).append(' ');
        }

        @Override
        public void onDismiss() {
            heard.append("closed");
        }
    }

    @Test
    public void eventsReachTheNameTheCallbackOverridesOnce() {
        SpaceCallback callback = new SpaceCallback();
        // onLoaded reaches onResult. onUserEarnedReward(1, "coins") reaches onFailure(code, type),
        // which appends "result 1". onAdClosed and onHidden both reach onDismiss, so "closed"
        // appears twice.
        callback.onLoaded("ad");
        callback.onUserEarnedReward(1, "coins");
        callback.onAdClosed();
        callback.onHidden();
        assertEquals("loaded result 1 closedclosed", callback.heard.toString());
    }

    /** The unlock callbacks listen under a fourth set of names (onSuccess, onTaskStarted...). */
    static final class UnlockListener extends AdCallback {
        final StringBuilder heard = new StringBuilder();

        @Override
        public void onSuccess(Object ad) {
            heard.append("loaded ");
        }

        @Override
        public void onFailure(String error) {
            heard.append("failed ").append(error).append(' ');
        }

        @Override
        public void onTaskStarted(int amount, String type) {
            heard.append("reward ").append(amount).append(' ');
        }

        @Override
        public void onClosed() {
            heard.append("closed");
        }
    }

    @Test
    public void theUnlockNamesHearTheSdkEvents() {
        UnlockListener listener = new UnlockListener();
        // onAdLoaded goes to onSuccess, onAdFailed to onFailure(String), onUserEarnedReward to
        // onTaskStarted, and onAdClosed to onClosed.
        listener.onAdLoaded("ad");
        listener.onAdFailed("no fill");
        listener.onUserEarnedReward(1, "coins");
        listener.onAdClosed();
        assertEquals("loaded failed no fill reward 1 closed", listener.heard.toString());
    }
}
