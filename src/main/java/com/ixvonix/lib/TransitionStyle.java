/*
 * Three transition styles, each carrying a lowercase text label.
 */
package com.ixvonix.lib;

public enum TransitionStyle {

    SLIDE("slide"),
    // 滑动

    FADE("fade"),
    // 淡入淡出

    NONE("none");
    // 无过渡动画

    public final String label;

    TransitionStyle(String label) {
        this.label = label;
    }

}
