package com.ixvonix.lib

import androidx.room.util.performBlocking
import com.norsalix.art.PaintingApplication
import com.norsalix.art.database.entity.IabInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * What the full-screen ad screen reads before it decides on an ad: the purchases stored in the
 * painting database (iab_info), read off the main thread; a user with a purchase gets no ad.
 */
object FullScreenAdConfig {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun getList(): List<IabInfo> = withContext(Dispatchers.IO) {
        val database = DaoProvider.open(PaintingApplication.appContext)
        performBlocking(database, true, false) { connection ->
            RoomQueryFunction(14).invoke(connection)
        } as List<IabInfo>
    }
}
