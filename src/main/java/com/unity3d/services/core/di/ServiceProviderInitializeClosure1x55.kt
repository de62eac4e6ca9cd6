/*
 * Supplies the CreateFile service by building a new CommonCreateFile on every call to this
 * stateless singleton.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonCreateFile
import com.unity3d.ads.core.domain.CreateFile

internal object ServiceProviderInitializeClosure1x55 : () -> CreateFile {
    override fun invoke(): CreateFile {
        return CommonCreateFile()
    }
}
