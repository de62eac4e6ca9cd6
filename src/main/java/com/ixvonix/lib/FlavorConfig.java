package com.ixvonix.lib;

/**
 * What this build flavor turns on, read by FirebaseRemoteConfigManager when it builds its
 * defaults. This build is the MAX flavor with the gallery and my-works banners and the local
 * pushes, no list native banners, the event tab second, the open-app subscription page shown, no
 * rate-us dialog and the old event screens.
 */
public final class FlavorConfig {
    public static final boolean newEventUiEnabled = false;

    private FlavorConfig() {
    }

    public static boolean hasListNativeBanner() {
        return false;
    }

    public static boolean hasMyWorkBanner() {
        return true;
    }

    public static boolean isGalleryBannerFlavor() {
        return true;
    }

    public static boolean isLocalPushFlavor() {
        return true;
    }

    public static boolean usesMaxAdUnits() {
        return true;
    }

    /** True where the FirebaseApp is made before the remote config manager. */
    public static boolean skipsFirebaseInit() {
        return false;
    }

    public static boolean isEventTabLast() {
        return false;
    }

    public static boolean isRateUsEnabled() {
        return false;
    }

    public static boolean isSubscriptionPageHidden() {
        return false;
    }

    public static boolean hasAltGiftGroup() {
        return false;
    }

    public static boolean isFirstAltFlavor() {
        return false;
    }

    public static boolean isSecondAltFlavor() {
        return false;
    }

    public static boolean isThirdAltFlavor() {
        return false;
    }

    public static boolean isFourthAltFlavor() {
        return false;
    }

    public static boolean isFifthAltFlavor() {
        return false;
    }
}
