/*
 * Extends ViewSlot with two lookups, getStart and getEnd, each returning a ViewSlot for an int
 * argument.
 */
package com.ixvonix.lib;

public interface SlotProvider extends ViewSlot {
    ViewSlot getEnd(int i);

    ViewSlot getStart(int i);
}
