package com.ixvonix.lib;

/**
 * A view's horizontal alignment as the layout gives it ("alignment_horizontal"); start and end
 * follow the layout direction. Each constant keeps the text the layout JSON uses for it.
 */
public enum HorizontalAlign {
    LEFT("left"),
    CENTER("center"),
    RIGHT("right"),
    START("start"),
    END("end");

    public final String value;

    HorizontalAlign(String value) {
        this.value = value;
    }
}
