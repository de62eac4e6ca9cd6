package com.ixvonix.lib;

/** The dialog of the puzzle event, as the UI test screen opens it (the tree holds no page for it). */
public final class PuzzleEventDialog extends BaseEventDialog {
}
