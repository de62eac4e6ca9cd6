package com.ixvonix.lib;

/**
 * Holds style ids as static int fields only, like LayoutIds.
 */
public abstract class StyleIds {
    public static int BottomSheetDialog = 2132017441;
    public static int TransparentTheme = com.norsalix.art.paint.coloring.book.draw.puzzle.game.R.style.TransparentTheme;
}
