package com.ixvonix.lib;

import java.util.Set;

/**
 * The outcome of reading the user's favourites for a search result: the ids of the painting tasks
 * that are collected (TaskHandler kind 2 marks each listed task from it).
 */
public final class FetchFavoritesState {
    public final Set<String> favoriteIds;

    public FetchFavoritesState(Set<String> favoriteIds) {
        this.favoriteIds = favoriteIds;
    }
}
