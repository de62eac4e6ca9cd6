/*
 * Copies the app's generated R.id value into a static field that can be reassigned.
 */
package com.moloco.sdk;

import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

public abstract class ViewIdResources {
    public static int moloco_fullscreen_ad_view_id = R.id.moloco_fullscreen_ad_view_id;
}
