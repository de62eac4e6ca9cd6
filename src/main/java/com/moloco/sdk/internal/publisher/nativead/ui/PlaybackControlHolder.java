/*
 * Re-exposes that same lambda; reading it first initializes PlaybackControlComposables, so both
 * fields hold one object.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PlaybackControlHolder {

    public static final ComposableLambdaImpl playbackControlLambda;

    static {
        playbackControlLambda = PlaybackControlComposables.playbackControlLambda;
    }
}
