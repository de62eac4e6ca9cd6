package com.ixvonix.lib;

/** Identifies a logged action: the data tag of its div, its scope and its own log id. */
public final class CompositeLogId {
    public final String dataTag;
    public final String scopeLogId;
    public final String actionLogId;

    public CompositeLogId(String dataTag, String scopeLogId, String actionLogId) {
        this.dataTag = dataTag;
        this.scopeLogId = scopeLogId;
        this.actionLogId = actionLogId;
    }
}
