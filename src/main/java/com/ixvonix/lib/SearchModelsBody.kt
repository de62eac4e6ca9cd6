package com.ixvonix.lib

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The search's "my work" filter (SearchQuery.myWork), read from the database off the main thread:
 * the ids of the tasks the user has painted, those with a stored execute state. The arguments are
 * the arity and completion the suspend block was built with.
 */
class SearchModelsBody(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> List<String> {
    override suspend fun invoke(scope: CoroutineScope): List<String> =
        DaoProvider.get().getUserDao().getAll().map { it.id }
}
