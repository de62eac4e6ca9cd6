package com.ixvonix.lib

import com.norsalix.art.database.entity.ResourceState
import java.util.concurrent.Callable

/** The ids of the tasks the user has collected, most recently collected first (read from the database). */
class CollectTaskCallable : Callable<List<String>> {
    override fun call(): List<String> =
        DaoProvider.get().layerDao.all.filterIsInstance<ResourceState>()
            .filter { (it.ifCollect ?: 0L) > 0L }
            .sortedByDescending { it.collectTime ?: 0L }
            .mapNotNull { it.id }
}
