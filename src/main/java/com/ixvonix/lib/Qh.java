package com.ixvonix.lib;

/** A value object of the player's timeline settings ({@link TimelineBounds}). */
public interface Qh {
}
