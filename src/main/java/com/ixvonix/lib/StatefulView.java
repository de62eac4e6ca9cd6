package com.ixvonix.lib;

/**
 * Defines a view that can reset, report its state and react to changes.
 */
public interface StatefulView {
	void reset();

	int[] getState();

	boolean onStateChange(int[] state);
}
