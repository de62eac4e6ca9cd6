package com.ixvonix.lib;

/**
 * The handler of "divkit-asset://" image URLs in the image loader's list (ContextHolder kind 29):
 * ContextHolder.resolveAssetUrl turns such a URL into one under file:///android_asset/divkit/.
 */
public final class AssetUrlHandler {
}
