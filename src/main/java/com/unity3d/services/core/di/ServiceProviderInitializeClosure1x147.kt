/*
 * Provides the common UniversalRequestTtlValidator implementation and needs no dependencies.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.CommonUniversalRequestTtlValidator
import com.unity3d.ads.core.domain.events.UniversalRequestTtlValidator

/**
 * Declared as an object because no registry lookups are needed to create the validator.
 */
internal object ServiceProviderInitializeClosure1x147 : () -> UniversalRequestTtlValidator {
    override fun invoke(): UniversalRequestTtlValidator {
        return CommonUniversalRequestTtlValidator()
    }
}
