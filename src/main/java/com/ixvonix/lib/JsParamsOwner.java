package com.ixvonix.lib;

import com.norsalix.art.utils.FirebaseRemoteConfigManager;

/**
 * The remote parameters as the ad space configurations read them, from the app's remote config
 * (FirebaseRemoteConfigManager): how often a space shows its ad (the "freq" of the setting for
 * the user's group, new or old) and whether the unlock spaces try three reward units.
 */
public final class JsParamsOwner {
    private static final JsParamsOwner instance = new JsParamsOwner();

    private JsParamsOwner() {
    }

    public static JsParamsOwner getInstance() {
        return instance;
    }

    private static FirebaseRemoteConfigManager manager() {
        return FirebaseRemoteConfigManager.Companion.getInstance();
    }

    /** The show frequency that the ad setting named key gives the user's group. */
    public Number getNumber(String key) {
        return new Number(manager().getAdController(key).getFreq());
    }

    /** The seconds an unlock space waits for its ad to load (remote "UnlockPic_AdLoad"). */
    public long getDefaultFrequency() {
        FirebaseRemoteConfigManager manager = manager();
        return manager.getLong("UnlockPic_AdLoad", (Long) manager.getDefaultValues().get("UnlockPic_AdLoad"));
    }

    public boolean isMultilayerEnabled() {
        return manager().isUnlockRewardVideoMultilayer();
    }

    /** A numeric remote parameter. */
    public static final class Number {
        private final long value;

        public Number(long value) {
            this.value = value;
        }

        public long value() {
            return value;
        }
    }
}
