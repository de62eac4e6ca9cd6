package com.ixvonix.lib;

import java.util.Collections;
import java.util.List;

/** What a read of the raw JSON storage gave: the items found and the errors met. */
public final class LoadDataResult {
    public static final LoadDataResult EMPTY = new LoadDataResult(Collections.emptyList(), Collections.emptyList());

    public final List items;
    public final List errors;

    public LoadDataResult(List items, List errors) {
        this.items = items;
        this.errors = errors;
    }
}
