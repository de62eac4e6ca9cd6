package com.ixvonix.lib;

/** The dialog of the puzzle event's test, as the UI test screen opens it (the tree holds no page for it). */
public final class PuzzleEventTestDialog extends BaseEventDialog {
}
