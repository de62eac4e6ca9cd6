/*
 * Loads filter groups on the IO dispatcher, then stores them on the search activity and runs an
 * empty-query search; a failed load returns early and later errors are ignored.
 */
package com.ixvonix.lib

import com.norsalix.art.activity.SearchActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadSearchModels(context: SearchActivity) {
    val newFilterGroups = try {
        withContext(Dispatchers.IO, SearchModelsBody(2, null))
    } catch (e: Exception) { return }

    try {
        context.filters = newFilterGroups
        AppViewModel.search("", newFilterGroups)
    } catch (e: Exception) {}
}
