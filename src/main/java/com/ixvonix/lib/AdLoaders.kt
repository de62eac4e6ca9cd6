package com.ixvonix.lib

/**
 * The rewarded ads that a page shows before it hands out a reward: one shared with the app's other
 * rewarded placements (the reward space, AdUnitCatalog.REWARD_AD) and a second one that a page
 * makes for itself (a new reward space, kind 4 of AdSpaceConfigSupplier).
 */
object AdLoaders {
    @JvmStatic
    val sharedLoader: EventPageAd by lazy { EventPageAd(AdUnitCatalog.REWARD_AD.value as AdSpaceConfig) }

    @JvmStatic
    fun createLoader(): EventPageAd = EventPageAd(AdSpaceConfigSupplier(4).invoke() as AdSpaceConfig)
}
