package com.ixvonix.lib;

/**
 * Told when the thing it watches is dismissed.
 */
public interface DismissListener {
    void onDismiss();
}
