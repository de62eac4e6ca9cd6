package com.ixvonix.lib;

/**
 * Shared by an ad space's load listener and its timeout timer: whichever settles the load first
 * sets done, and the other then does nothing.
 */
public final class DoneFlag {
    public boolean done;
}
