/*
 * Builds the developer consent data source from two named registry entries: the
 * FlattenerRulesUseCase under "dev_consent_privacy_rules" and the JsonStorage under "PUBLIC".
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidDeveloperConsentDataSource
import com.unity3d.ads.core.data.datasource.DeveloperConsentDataSource
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase
import com.unity3d.services.core.misc.JsonStorage

internal class ServiceProviderInitializeClosure1x50(private val registry: ServicesRegistry) :
    Function0<DeveloperConsentDataSource> {
    /**
     * Both keys carry names, so an unnamed FlattenerRulesUseCase or JsonStorage would not match.
     * Renaming either key changes which registered instance this source receives.
     */
    override fun invoke(): DeveloperConsentDataSource = AndroidDeveloperConsentDataSource(
        registry.resolveService(ServiceKey("dev_consent_privacy_rules", FlattenerRulesUseCase::class)) as FlattenerRulesUseCase,
        registry.resolveService(ServiceKey("PUBLIC", JsonStorage::class)) as JsonStorage,
    )
}
