/*
 * Two directions, each carrying a lowercase text label.
 */
package com.ixvonix.lib;

public enum Direction {

    NORMAL("normal"),
    // 正常方向

    REVERSED("reversed");
    // 反向

    public final String label;

    Direction(String label) {
        this.label = label;
    }

}
