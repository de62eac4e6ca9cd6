/*
 * A callback that receives an EncoderContext; its handle method returns nothing.
 */
package com.ixvonix.lib;

public interface ResultListener3 {
    void handle(EncoderContext encoderContext);
}
