package com.ixvonix.lib;

/** A view that knows the state path of the div it shows (null when it shows none). */
public interface PathHolderView {
    StatePath getPath();
}
