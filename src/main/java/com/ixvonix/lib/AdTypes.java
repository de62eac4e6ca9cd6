package com.ixvonix.lib;

/**
 * The ad type names that ad configs use ("admob_native_ad" and the like), over AdKind.
 */
public final class AdTypes {
    public static final AdTypesCompanion companion = new AdTypesCompanion();

    private AdTypes() {
    }

    /** True for a type name the app knows. */
    public static boolean isValid(String typeName) {
        return AdKind.fromName(typeName) != AdKind.AD_TYPE_INVALID;
    }

    /** The kind a type name stands for; AD_TYPE_INVALID for one the app does not know. */
    public static AdKind toTypeCode(String typeName) {
        return AdKind.fromName(typeName);
    }
}
