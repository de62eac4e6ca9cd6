package com.ixvonix.lib;

/**
 * What the painting screen's dialogs ask of the painting screen: go on painting, save and leave,
 * or leave.
 */
public interface PaintingTaskListener {
    void onPaintingStart();

    void onPaintingSaveRequested();

    void onPaintingClose();
}
