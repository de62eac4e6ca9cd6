package com.ixvonix.lib;

/**
 * The states of an ad space that the ad system logs, stored as ints (1 loading, 2 loaded, 3 failed,
 * 4 shown: what the spaces report when they load, time out or fail, and show).
 */
public final class AdStates {
    private AdStates() {
    }

    public static String nameOf(int state) {
        switch (state) {
            case 1:
                return "LOADING";
            case 2:
                return "LOADED";
            case 3:
                return "FAILED";
            case 4:
                return "SHOWN";
            default:
                return "null";
        }
    }
}
