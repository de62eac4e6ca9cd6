package com.ixvonix.lib;

/**
 * One unit of an AdLoader and where its load stands: status 0 while it loads (or has not started
 * yet), 1 loaded (data holds the ad), 2 failed. Each change makes the loader check its units
 * again. The unit is loaded through the loader's listener (a LoadDispatcher); without one nothing
 * loads.
 */
public final class LoaderItem {
    public final AdType2 key;
    public final AdLoader loader;
    public int status;
    public Object data;

    public LoaderItem(AdType2 key, AdLoader loader) {
        this.key = key;
        this.loader = loader;
    }

    /** Loads the unit; next (may be null) hears the outcome after the loader has checked. */
    public void load(AdCallback next) {
        Object listener = loader.listener;
        if (!(listener instanceof LoadDispatcher)) {
            return;
        }
        status = 0;
        data = null;
        ((LoadDispatcher) listener).dispatch(key, new AdCallback() {
            @Override
            public void onResult(Object ad) {
                data = ad;
                status = 1;
                loader.checkLoadedAd();
                if (next != null) {
                    next.onResult(ad);
                }
            }

            @Override
            public void onError(String error) {
                status = 2;
                loader.checkLoadedAd();
                if (next != null) {
                    next.onError(error);
                }
            }
        });
    }
}
