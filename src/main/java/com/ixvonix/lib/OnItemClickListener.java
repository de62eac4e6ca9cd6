package com.ixvonix.lib;

/**
 * Told the position of the item tapped in an event list.
 */
public interface OnItemClickListener {
    void onClick(int position);
}
