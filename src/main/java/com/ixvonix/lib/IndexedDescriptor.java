/*
 * Task item handler that only records a fixed integer index.
 */
package com.ixvonix.lib;

public final class IndexedDescriptor extends TaskItemHandler {

    public final int index;

    public IndexedDescriptor(int index) {
        this.index = index;
    }

}
