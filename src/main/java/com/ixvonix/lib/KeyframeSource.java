package com.ixvonix.lib;

import com.airbnb.lottie.value.Keyframe;

/**
 * The keyframes of one animated property as an animation reads them: the keyframe for the current
 * progress, the progress range they cover, and whether a new progress changes the value.
 */
public interface KeyframeSource {
    boolean isEmpty();

    boolean isValueChanged(float progress);

    Keyframe getCurrentKeyframe();

    float getStartDelayProgress();

    float getEndProgress();

    boolean isCachedValueEnabled(float progress);
}
