/*
 * Wraps one ActionRef as a SourceBaseFrame, kept in a final field.
 */
package com.ixvonix.lib;

public final class ActionSourceWrapper extends SourceBaseFrame {
    public final ActionRef source;

    public ActionSourceWrapper(ActionRef actionRef) {
        this.source = actionRef;
    }
}
