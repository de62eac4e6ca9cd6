/*
 * Keyframe source backed by exactly one Keyframe2, so it is never empty and its start and end
 * progress come from that keyframe. updateProgress remembers the last progress and reports whether
 * the new value matches it.
 */
package com.ixvonix.lib;

import android.graphics.PointF;

import java.util.List;

public final class SingleKeyframeProvider implements KeyframeSource {
    /**
     * Starts at -1, so a first updateProgress(0.5f) returns false and stores 0.5.
     */
    public float progress = -1F;
    public final Object keyframe;

    public SingleKeyframeProvider(float progress,PointF keyframe) {
        this.progress= progress;
        this.keyframe = new Keyframe2(keyframe);
    }

    public SingleKeyframeProvider(List list) {
        // Only the first list element is used; an empty list throws from get(0).
        this.keyframe = (Keyframe2) list.get(0);
    }
    @Override
    public Keyframe2 getKeyframe() {
        return (Keyframe2) keyframe;
    }
    @Override
    public float getStartProgress() {
        return ((Keyframe2) keyframe).getStartProgress();
    }
    @Override
    public boolean updateProgress(float progress) {
        if (this.progress == progress) {
            return true;
        } else {
            this.progress = progress;
            return false;
        }
    }
    @Override
    public boolean isAnimated(float progress) {
        // The progress argument is ignored; the answer depends only on whether the keyframe is
        // static.
        return !((Keyframe2) keyframe).isStatic();
    }
    @Override
    public boolean isEmpty() {
        return false;
    }
    @Override
    public float getEndProgress() {
        return ((Keyframe2) keyframe).getEndProgress();
    }
}
