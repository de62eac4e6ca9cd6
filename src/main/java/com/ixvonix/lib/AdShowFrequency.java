/*
 * Decides whether an ad placement named by key should show, treating frequency as a show-every-Nth
 * rule, and can also read key as boolean text. needToShowAd keeps a per-key counter in the
 * "misc_prefs" shared preferences through AdStorageHolder.store. A frequency of 0 turns off both
 * the ad and the text reads.
 */
package com.ixvonix.lib;

import android.util.Log;

public final class AdShowFrequency {
    public int frequency;
    public String key;

    public AdShowFrequency(String key, int frequency) {
        this.key = key;
        this.frequency = frequency;
    }

    /**
     * Returns false at once when frequency is 0. Otherwise the trimmed key must match one of the
     * BooleanPatterns, or an IllegalArgumentException is thrown.
     */
    public boolean parseBoolean() {
        if (this.frequency == 0) {
            return false;
        }
        String trim = getText().trim();
        if (BooleanPatterns.truePattern.matcher(trim).matches()) {
            return true;
        }
        if (BooleanPatterns.falsePattern.matcher(trim).matches()) {
            return false;
        }
        throw new IllegalArgumentException(StringConcat.join("[Value: ", trim, "] cannot be converted to a boolean."));
    }

    public String getText() {
        return this.frequency == 0 ? "" : this.key;
    }

    /**
     * Frequency 0 never shows and frequency 1 always shows. For larger values, the stored count
     * plus one is compared with frequency: with frequency 3 and stored counts 0, 1 and 2, the
     * results are false, false, true. Only false results write the count, and only when saveCount
     * is set. A null key skips counting and returns true. A null store counts from 0 without
     * saving, so it keeps returning false.
     */
    public boolean needToShowAd(boolean saveCount) {
        KeyValueStore keyValueStore;
        int currentFrequency = this.frequency;
        if (currentFrequency == 0) {
            Log.v("ShowFrequency", "needToShowAd " + this.key + " false");
            return false;
        } else if (currentFrequency == 1) {
            Log.v("ShowFrequency", "needToShowAd " + this.key + " true");
            return true;
        } else {
            String storageKey = null;
            if (this.key != null) {
                storageKey = "AdSystemShowFrequency" + this.key;
            }
            if (storageKey != null) {
                KeyValueStore store = AdStorageHolder.store;
                int intValue = (store != null ? store.application.getSharedPreferences("misc_prefs", 0).getInt(storageKey, 0) : 0) + 1;
                if (intValue < this.frequency) {
                    if (saveCount && (keyValueStore = AdStorageHolder.store) != null) {
                        keyValueStore.persistInt(intValue, storageKey);
                    }
                    Log.v("ShowFrequency", "needToShowAd " + this.key + " false");
                    return false;
                }
                Log.v("ShowFrequency", "needToShowAd " + this.key + " true");
                return true;
            }
            Log.v("ShowFrequency", "needToShowAd " + this.key + " true");
            return true;
        }
    }

    public AdShowFrequency(int frequency) {
        this.frequency = frequency;
    }

    public AdShowFrequency() {
    }
}
