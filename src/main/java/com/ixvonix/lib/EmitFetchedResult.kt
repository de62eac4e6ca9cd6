/*
 * Fetches a result on the IO dispatcher, then emits the body's non-null data to ResultSource.flow.
 */
package com.ixvonix.lib

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun emitFetchedResult() {
    val response = withContext(Dispatchers.IO) {
        fetchResult()
    }
    response?.body()?.let { result ->
        result.data?.let { ResultSource.flow.emit(it) }
    }
}
