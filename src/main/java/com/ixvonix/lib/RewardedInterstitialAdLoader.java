/*
 * A rewarded ad loader that leaves loading to RewardedAdBase with the given mediation
 * configuration, load callback and prefs. It changes only the experience type it reports, which is
 * AdExperienceType.AD_EXPERIENCE_TYPE_REWARDED_INTERSTITIAL.
 */
package com.ixvonix.lib;

import com.facebook.ads.AdExperienceType;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

public final class RewardedInterstitialAdLoader extends RewardedAdBase {
    public RewardedInterstitialAdLoader(MediationRewardedAdConfiguration mediationRewardedAdConfiguration, MediationAdLoadCallback mediationAdLoadCallback, Prefs prefs) {
        super(mediationRewardedAdConfiguration, mediationAdLoadCallback, prefs);
    }

    @Override
    public final AdExperienceType getExperienceType() {
        return AdExperienceType.AD_EXPERIENCE_TYPE_REWARDED_INTERSTITIAL;
    }
}
