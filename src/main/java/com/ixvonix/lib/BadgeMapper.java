package com.ixvonix.lib;

import com.norsalix.art.model.BadgeList;

import java.util.concurrent.Callable;

/**
 * The badge list loader's step on the io thread (kind 18): the list the server sent goes on to the
 * subscriber, which posts it to the loader's LiveData.
 */
public final class BadgeMapper implements Callable {
    public final Object value;
    public final int kind;

    public BadgeMapper(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 18:
                return (BadgeList) value;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
