package com.ixvonix.lib;

/**
 * Wraps an ActionSource as a SourceActionBase.
 */
public final class SourceAction extends SourceActionBase {
    public final ActionSource source;

    public SourceAction(ActionSource source) {
        this.source = source;
    }
}
