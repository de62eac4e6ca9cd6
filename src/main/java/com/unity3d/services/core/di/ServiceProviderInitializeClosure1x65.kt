/*
 * Supplies the OmidManager service by building a new AndroidOmidManager each time this stateless
 * singleton is invoked.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.AndroidOmidManager
import com.unity3d.ads.core.data.manager.OmidManager

internal object ServiceProviderInitializeClosure1x65 : () -> OmidManager {
    override fun invoke(): OmidManager {
        return AndroidOmidManager()
    }
}
