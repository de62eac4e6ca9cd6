package com.ixvonix.lib;

import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

/** Raw resource ids. */
public final class RawIds {
    /** The splash screen's video. */
    public static final int splash_anim = R.raw.splash_anim;

    private RawIds() {
    }
}
