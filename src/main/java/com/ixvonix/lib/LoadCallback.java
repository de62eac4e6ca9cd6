package com.ixvonix.lib;

/**
 * An AdLoader loading its units one after another: when the unit at index fails, the next one
 * loads (kind 1, the only kind).
 */
public final class LoadCallback extends AdCallback {
    public final AdLoader loader;
    public final int index;
    public final int kind;

    public LoadCallback(AdLoader loader, int index, int kind) {
        this.loader = loader;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void onError(String error) {
        loader.loadAt(index + 1);
    }
}
