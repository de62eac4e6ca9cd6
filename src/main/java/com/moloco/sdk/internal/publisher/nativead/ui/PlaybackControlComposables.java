/*
 * Creates, once during static initialization, the single ComposableLambdaImpl that wraps
 * PlaybackControlButton.instance under a fixed key.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PlaybackControlComposables {

    public static final ComposableLambdaImpl playbackControlLambda;

    static {
        playbackControlLambda = new ComposableLambdaImpl(1019496058, PlaybackControlButton.instance, false);
    }
}
