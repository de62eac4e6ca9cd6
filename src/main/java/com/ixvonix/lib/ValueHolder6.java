/*
 * Carries one FrameValue as a SourceBaseFrame subtype in a final field.
 */
package com.ixvonix.lib;

public final class ValueHolder6 extends SourceBaseFrame {
    public final FrameValue value;

    public ValueHolder6(FrameValue value) {
        this.value = value;
    }
}
