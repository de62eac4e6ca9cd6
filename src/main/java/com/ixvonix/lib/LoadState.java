package com.ixvonix.lib;

/**
 * The status a loaded resource carries (ResourceState2, LoadResult, ResourceState). Callers switch
 * on the ordinal: 0 is success, 1 is an error (the loader is hidden), 2 is still loading (the
 * loader is shown).
 */
public enum LoadState {
    SUCCESS,
    ERROR,
    LOADING
}
