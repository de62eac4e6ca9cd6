package com.ixvonix.lib;

/**
 * Something that runs an animation and must finish it when the animator ends (ViewAnimatorListener
 * kind 4): animating is true while it runs and is cleared after finishAnimation. Nothing in the
 * tree implements one: its screen isn't here.
 */
public abstract class AnimatedController {
    public boolean animating;

    public abstract void finishAnimation();
}
