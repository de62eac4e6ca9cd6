/*
 * Builds the CacheRepository as an AndroidCacheRepository from nine registry entries, among them
 * two CacheDataSource entries told apart only by the names "local" and "remote". It shares the
 * "io_dispatcher" Fr and the CreateFile with the remote cache data source above, and shares the
 * SessionRepository with the device info repository.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.ixvonix.lib.Fr
import com.unity3d.ads.core.data.datasource.CacheDataSource
import com.unity3d.ads.core.data.repository.AndroidCacheRepository
import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CreateFile
import com.unity3d.ads.core.domain.GetCacheDirectory
import com.unity3d.ads.core.domain.work.DownloadPriorityQueue
import com.unity3d.services.core.network.domain.CleanupDirectory

internal class ServiceProviderInitializeClosure1x70(
    private val registry: ServicesRegistry,
) : () -> CacheRepository {
    override fun invoke(): CacheRepository {
        // The "local" and "remote" sources have the same type, so swapping their names or
        // positions still compiles but reverses their roles inside AndroidCacheRepository. All
        // nine entries are resolved left to right before the constructor runs.
        return AndroidCacheRepository(
            registry.resolveService(ServiceKey("io_dispatcher", Fr::class)) as Fr,
            registry.resolveService(ServiceKey("", GetCacheDirectory::class)) as GetCacheDirectory,
            registry.resolveService(ServiceKey("local", CacheDataSource::class)) as CacheDataSource,
            registry.resolveService(ServiceKey("remote", CacheDataSource::class)) as CacheDataSource,
            registry.resolveService(ServiceKey("", Context::class)) as Context,
            registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
            registry.resolveService(ServiceKey("", CleanupDirectory::class)) as CleanupDirectory,
            registry.resolveService(ServiceKey("", DownloadPriorityQueue::class)) as DownloadPriorityQueue,
            registry.resolveService(ServiceKey("", CreateFile::class)) as CreateFile,
        )
    }
}
