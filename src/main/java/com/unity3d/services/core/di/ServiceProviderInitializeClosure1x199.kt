/*
 * Object provider with no registry access; each invoke call returns a newly constructed
 * DownloadPriorityQueue.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.work.DownloadPriorityQueue

internal object ServiceProviderInitializeClosure1x199 : () -> DownloadPriorityQueue {
    override operator fun invoke(): DownloadPriorityQueue {
        return DownloadPriorityQueue()
    }
}
