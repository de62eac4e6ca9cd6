package com.ixvonix.lib;

import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The splash screen's views, kept by the activity so that onDestroy can stop the video and empty
 * the container.
 */
public final class SplashViews {
    public final int kind;
    public final boolean released;
    public ConstraintLayout allContainer;
    public VideoView videoView;

    public SplashViews(int kind, boolean released) {
        this.kind = kind;
        this.released = released;
    }
}
