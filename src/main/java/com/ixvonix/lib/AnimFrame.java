package com.ixvonix.lib;

/**
 * One frame of a task's colouring animation: the image file, in the task's animation folder, that
 * shows it.
 */
public final class AnimFrame {
    public final String fileName;

    public AnimFrame(String fileName) {
        this.fileName = fileName;
    }
}
