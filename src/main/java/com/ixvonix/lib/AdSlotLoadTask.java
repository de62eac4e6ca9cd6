package com.ixvonix.lib;

/**
 * The load of one slot of an AdRotator: the rotator's owner (an AdPreloadCallback: a banner view's
 * loader, an ad preload) starts it; the ad it loaded, or its failure, is kept here (status 0
 * loading, 1 loaded, 2 failed) and the rotator then checks which slot's ad wins. A listener given
 * to load hears the failure first (the sequential load starts the next slot with it).
 */
public final class AdSlotLoadTask {
    public static final int STATUS_LOADING = 0;
    public static final int STATUS_LOADED = 1;
    public static final int STATUS_FAILED = 2;

    public final AdSlot slotId;
    public final AdRotator rotator;
    public Object ad;
    public int status = STATUS_LOADING;
    /** The task's own callback: it records the result and has the rotator check its slots. */
    public final AdCallback callback = new AdCallback() {
        @Override
        public void onLoaded(Object loaded) {
            ad = loaded;
            status = STATUS_LOADED;
            rotator.checkLoadedAd(AdSlotLoadTask.this);
        }

        @Override
        public void onFail(String error) {
            status = STATUS_FAILED;
            rotator.checkLoadedAd(AdSlotLoadTask.this);
        }
    };

    public AdSlotLoadTask(AdSlot slotId, AdRotator rotator) {
        this.slotId = slotId;
        this.rotator = rotator;
    }

    public void load(AdCallback listener) {
        status = STATUS_LOADING;
        AdPreloadCallback owner = (AdPreloadCallback) rotator.owner;
        if (owner == null) {
            return;
        }
        owner.startLoading(slotId, new AdEventDispatcher(4, listener, this));
    }
}
