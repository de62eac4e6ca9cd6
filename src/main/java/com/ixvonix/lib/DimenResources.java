package com.ixvonix.lib;

import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

/**
 * Static copies of dimen resource ids (ids, not sizes: resolve them through Resources).
 */
public abstract class DimenResources {
    /** How far the back-gesture animation narrows a bottom container, at most. */
    public static int m3_back_progress_bottom_container_max_scale_x_distance = R.dimen.m3_back_progress_bottom_container_max_scale_x_distance;

    /** How far the back-gesture animation lowers a bottom container, at most. */
    public static int m3_back_progress_bottom_container_max_scale_y_distance = R.dimen.m3_back_progress_bottom_container_max_scale_y_distance;

    /** The lift of the layout error counter and the variables panel over the layout. */
    public static int div_shadow_elevation = R.dimen.div_shadow_elevation;
}
