package com.ixvonix.lib;

import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

/**
 * Static copies of the drawable ids of the layout error counter (ids, not drawables): its
 * background when there are errors, warnings, nothing, or both.
 */
public abstract class DivDrawables {
    public static int error_counter_background = R.drawable.error_counter_background;
    public static int warning_counter_background = R.drawable.warning_counter_background;
    public static int neutral_counter_background = R.drawable.neutral_counter_background;
    public static int warning_error_counter_background = R.drawable.warning_error_counter_background;
}
