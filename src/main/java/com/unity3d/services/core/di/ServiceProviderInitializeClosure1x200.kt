/*
 * Stateless object provider: each invocation constructs a new CleanupDirectory, and it holds no
 * registry because nothing is resolved.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.network.domain.CleanupDirectory

/**
 * [CleanupDirectory] has no dependencies.
 */
internal object ServiceProviderInitializeClosure1x200 : () -> CleanupDirectory {
    override operator fun invoke(): CleanupDirectory {
        return CleanupDirectory()
    }
}
