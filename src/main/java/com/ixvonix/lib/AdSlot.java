/*
 * Holds an ad id and its AdKind and checks both when built. Problems are only reported, the
 * invalid kind through PaintingTaskManager.reportNonFatal and a bad id by printing a stack trace.
 * Nothing is thrown, so construction always succeeds.
 */
package com.ixvonix.lib;

public final class AdSlot {
    public final String adId;
    public final AdKind type;
    /**
     * Mutable, and left null by both constructors.
     */
    public NativeBannerEffect loadState;

    public AdSlot(String adId, AdKind type) {
        Intrinsics.checkNotNullParameter(adId, "adId");
        Intrinsics.checkNotNullParameter(type, "type");
        this.adId = adId;
        this.type = type;

        if (type == AdKind.AD_TYPE_INVALID) {
            PaintingTaskManager.reportNonFatal(new IllegalArgumentException("Invalid ad type"));
        }
        if (StringUtils.isBlank(adId) || JsonParseUtils.startsWith(adId, "admob_", false) || JsonParseUtils.startsWith(adId, "max_", false) || JsonParseUtils.startsWith(adId, "smaato_", false)) {
            new IllegalArgumentException("Invalid ad id format: ".concat(adId)).printStackTrace();
        }
    }

    @Override
    public String toString() {
        return "AdType(adId = " + this.adId + ", type = " + this.type + ")";
    }

    public AdSlot(String adId) {
        // Defaults the kind to AD_TYPE_ADMOB_NATIVE_AD, so the invalid-kind report never fires on
        // this path.
        this(adId, AdKind.AD_TYPE_ADMOB_NATIVE_AD);
    }
}
