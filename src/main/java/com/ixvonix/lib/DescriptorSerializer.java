/*
 * Shared singleton of TaskItemHandler that adds no behavior of its own.
 */
package com.ixvonix.lib;

public final class DescriptorSerializer
        extends TaskItemHandler {
    public static final DescriptorSerializer INSTANCE = new DescriptorSerializer();
}
