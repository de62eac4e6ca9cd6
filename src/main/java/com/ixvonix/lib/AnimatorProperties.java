package com.ixvonix.lib;

/** The settings that every animator of a layout has (KeyframeAnimationSpec): its id, which actions name. */
public interface AnimatorProperties {
    String getId();
}
