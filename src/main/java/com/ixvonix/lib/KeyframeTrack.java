/*
 * Tracks which keyframe of an ordered list covers a given progress value, caching it so repeated
 * lookups inside its range skip the search. advance moves the cache, and getCurrentKeyframe and
 * isValueChanged read it. The list must not be empty, since index 0 is read directly.
 */
package com.ixvonix.lib;

import java.util.List;

public final class KeyframeTrack implements KeyframeSource {
    public Keyframe2 current;
    public float lastProgress = -1.0f;
    public Keyframe2 previous = null;
    public final List keyframes;

    public KeyframeTrack(List list) {
        this.keyframes = list;
        // current is still null here, so this first search skips no keyframe.
        this.current = findKeyframe(0.0f);
    }

    public final Keyframe2 findKeyframe(float progress) {
        Keyframe2 keyframe2 = (Keyframe2) ExceptionUtils.getFromEnd(1, this.keyframes);
        if (progress >= keyframe2.getStartProgress()) {
            return keyframe2;
        }
        // Scans from the second-to-last keyframe down to index 1, skipping the cached one, and
        // falls back to index 0. With starts 0, 0.3, 0.6 and ends 0.3, 0.6, 1.0, progress 0.45
        // fails the last keyframe's start and matches index 1's [0.3, 0.6) range.
        for (int size = this.keyframes.size() - 2; size >= 1; size--) {
            Keyframe2 keyframe22 = (Keyframe2) this.keyframes.get(size);
            if (this.current != keyframe22 && progress >= keyframe22.getStartProgress() && progress < keyframe22.getEndProgress()) {
                return keyframe22;
            }
        }
        return (Keyframe2) this.keyframes.get(0);
    }

    @Override
    public final boolean advance(float progress) {
        if (progress >= this.current.getStartProgress() && progress < this.current.getEndProgress()) {
            return !this.current.isStatic();
        }
        this.current = findKeyframe(progress);
        return true;
    }

    @Override
    public final Keyframe2 getCurrentKeyframe() {
        return this.current;
    }

    @Override
    public final float getEndProgress() {
        return ((Keyframe2) ExceptionUtils.getFromEnd(1, this.keyframes)).getEndProgress();
    }

    @Override
    public final float getStartDelayProgress() {
        return ((Keyframe2) this.keyframes.get(0)).getStartProgress();
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final boolean isValueChanged(float progress) {
        // Returns true only when neither keyframe nor progress has moved since the last call that
        // returned false. Because previous starts null, the first call records both values and
        // returns false.
        if (this.previous == this.current && this.lastProgress == progress) {
            return true;
        }
        this.previous = this.current;
        this.lastProgress = progress;
        return false;
    }
}
