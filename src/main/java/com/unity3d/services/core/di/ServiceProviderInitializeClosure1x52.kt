/*
 * Builds the legacy user consent source from the FlattenerRulesUseCase named
 * "legacy_privacy_rules" and the JsonStorage named "PRIVATE".
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidLegacyUserConsentDataSource
import com.unity3d.ads.core.data.datasource.LegacyUserConsentDataSource
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase
import com.unity3d.services.core.misc.JsonStorage

internal class ServiceProviderInitializeClosure1x52(private val registry: ServicesRegistry) :
    Function0<LegacyUserConsentDataSource> {
    /**
     * Both names differ from the developer consent closure's, which uses
     * "dev_consent_privacy_rules" and "PUBLIC". Changing either name here changes which registered
     * rules or storage this source gets.
     */
    override fun invoke(): LegacyUserConsentDataSource = AndroidLegacyUserConsentDataSource(
        registry.resolveService(ServiceKey("legacy_privacy_rules", FlattenerRulesUseCase::class)) as FlattenerRulesUseCase,
        registry.resolveService(ServiceKey("PRIVATE", JsonStorage::class)) as JsonStorage,
    )
}
