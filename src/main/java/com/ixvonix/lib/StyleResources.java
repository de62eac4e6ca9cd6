package com.ixvonix.lib;

import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

/**
 * The style ids the dialogs read by name: the transparent, untitled dialog theme.
 */
public final class StyleResources {
    public static final int TransparentTheme = R.style.TransparentTheme;

    private StyleResources() {
    }
}
