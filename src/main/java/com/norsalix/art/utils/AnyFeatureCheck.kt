/*
 * Combines many feature-flag checks from com.ixvonix.lib into one object that implements () ->
 * Boolean. Callers can pass AnyFeatureCheck wherever a Boolean-returning function is expected, or
 * call it directly as AnyFeatureCheck().
 */
package com.norsalix.art.utils

import com.ixvonix.lib.isFeatureBackgroundCategory
import com.ixvonix.lib.isFeatureBeeBreedingCenter
import com.ixvonix.lib.isFeatureBrushBrilliance
import com.ixvonix.lib.isFeatureCraftCat
import com.ixvonix.lib.isFeatureDreamTreasureHere
import com.ixvonix.lib.isFeatureForestDwarf
import com.ixvonix.lib.isFeatureForestDwarf2
import com.ixvonix.lib.isFeatureFormulaEvolution
import com.ixvonix.lib.isFeatureFourthJuly2025
import com.ixvonix.lib.isFeatureFreeTipCard
import com.ixvonix.lib.isFeatureGenshinImpact
import com.ixvonix.lib.isFeatureGenshinImpactColor
import com.ixvonix.lib.isFeatureGenshinImpactColor2
import com.ixvonix.lib.isFeatureGenshinImpactColor3
import com.ixvonix.lib.isFeatureHalloween
import com.ixvonix.lib.isFeatureIceAndFireLanguage
import com.ixvonix.lib.isFeatureJulyAdd
import com.ixvonix.lib.isFeatureJulyFourth
import com.ixvonix.lib.isFeatureLostRelicRogue
import com.ixvonix.lib.isFeatureLumiSong
import com.ixvonix.lib.isFeatureMiniLightConstellation
import com.ixvonix.lib.isFeatureSwordTempering
import com.ixvonix.lib.isFeatureSwordTempering2

// True when any one of these feature flags is on
object AnyFeatureCheck : () -> Boolean {
    /**
     * The result is computed fresh on every call and never cached. The || chain stops at the first
     * flag that returns true, so the flags after it are not called. Adding a feature takes both an
     * import and another || term here.
     */
    override fun invoke() = isFeatureHalloween()
            || isFeatureJulyFourth()
            || isFeatureJulyAdd()
            || isFeatureGenshinImpact()
            || isFeatureGenshinImpactColor()
            || isFeatureBackgroundCategory()
            || isFeatureFourthJuly2025()
            || isFeatureGenshinImpactColor2()
            || isFeatureSwordTempering()
            || isFeatureBeeBreedingCenter()
            || isFeatureForestDwarf()
            || isFeatureGenshinImpactColor3()
            || isFeatureLostRelicRogue()
            || isFeatureForestDwarf2()
            || isFeatureIceAndFireLanguage()
            || isFeatureSwordTempering2()
            || isFeatureMiniLightConstellation()
            || isFeatureFormulaEvolution()
            || isFeatureBrushBrilliance()
            || isFeatureLumiSong()
            || isFeatureDreamTreasureHere()
            || isFeatureFreeTipCard()
            || isFeatureCraftCat()
}
