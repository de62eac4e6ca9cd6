package com.ixvonix.lib;

/**
 * Set on a BackKeyRecyclerView to take the back key while the list holds it; BackClickHandler is
 * the one the list's accessibility host sets.
 */
public interface OnBackClickListener {
}
