package com.ixvonix.lib;

/**
 * What the track selector is asked to prefer, with the selector's defaults: the viewport that
 * video is limited to (none), the preferred languages and roles (none), whether an undetermined
 * language counts as a match, the selection flags to ignore, whether a track beyond the
 * renderer's capabilities may still be chosen, and whether the lowest bitrate is forced.
 */
public final class SelectorParameters {
    public int viewportWidth = Integer.MAX_VALUE;
    public int viewportHeight = Integer.MAX_VALUE;
    public boolean viewportOrientationMayChange = true;
    public ImmutableList preferredLanguages = EmptyMarker8.EMPTY;
    public boolean selectUndeterminedLanguage;
    public int preferredRoleFlags;
    public int ignoredSelectionFlags;
    public boolean exceedCapabilities = true;
    public boolean forceLowestBitrate;
}
