/*
 * A BaseTarget that keeps the Repository it was built with.
 */
package com.ixvonix.lib;

public final class AnnotatedTarget extends BaseTarget {
    public final Repository owner;

    public AnnotatedTarget(Repository owner) {
        this.owner = owner;
    }
}
