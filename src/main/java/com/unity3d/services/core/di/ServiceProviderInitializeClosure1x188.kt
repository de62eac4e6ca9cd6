/*
 * Holds no registry, so it is declared as a singleton object; every invoke call constructs a fresh
 * HandleInvocationsFromAdViewer.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer

/**
 * HandleInvocationsFromAdViewer has no dependencies.
 */
internal object ServiceProviderInitializeClosure1x188 : () -> HandleInvocationsFromAdViewer {
    override operator fun invoke(): HandleInvocationsFromAdViewer {
        return HandleInvocationsFromAdViewer()
    }
}
