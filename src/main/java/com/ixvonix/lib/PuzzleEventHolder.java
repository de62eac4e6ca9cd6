package com.ixvonix.lib;

/**
 * The events page's list of past puzzle events; a tap on one of its rows is ClickDispatcher's
 * default kind, which opens the event through the page's card listener.
 */
public final class PuzzleEventHolder {
    /** The events page's card listener; null until the page sets it. */
    public EventFragment.CardClickListener listener;
}
