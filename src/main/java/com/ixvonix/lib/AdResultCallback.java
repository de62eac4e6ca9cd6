package com.ixvonix.lib;

/**
 * The callback of the unlock dialog's ad preload on the task list (ItemViewHolder.loadAd: kind 0
 * the native ad, 1 the banner): it takes no step on any event; the dialog asks isAdLoaded again
 * when it needs the ad.
 */
public final class AdResultCallback extends AdCallback {
    public final int kind;

    public AdResultCallback(int kind) {
        this.kind = kind;
    }
}
