package com.ixvonix.lib;

/**
 * The type a layout field's value must have once read from JSON (checked after conversion). Kind 24
 * is an integer field (a Long); a subclass gives its own check.
 */
public class ValueType {
    public final int kind;

    public ValueType(int kind) {
        this.kind = kind;
    }

    protected ValueType() {
        this.kind = -1;
    }

    /** The finish screen's value type (ActivityProvider mode 5): any value that is there is valid. */
    public ValueType(com.norsalix.art.activity.TaskFinishedWithRecommendListActivity activity) {
        this.kind = -1;
    }

    public boolean isTypeValid(Object value) {
        switch (this.kind) {
            case 24:
                return value instanceof Long;
            default:
                return value != null;
        }
    }
}
