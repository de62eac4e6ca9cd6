package com.ixvonix.lib;

/**
 * Hears an AdLoader's outcome over the units of an ad space: the first loaded unit in list order
 * with its ad (again after each later load when the loader repeats), or that none could load.
 */
public interface AdLoaderListener {
    void onLoaded(Object ad, AdType2 unit);

    void onFail();
}
