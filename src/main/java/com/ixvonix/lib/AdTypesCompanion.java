package com.ixvonix.lib;

/**
 * The one instance that AdTypes.companion holds; reading it makes sure AdTypes is set up.
 */
public final class AdTypesCompanion {
}
