/*
 * Extends Codec with a single setter that takes a long position.
 */
package com.ixvonix.lib;

public interface PositionUsSetter extends Codec {
    void setPositionUs(long positionUs);
}
