package com.ixvonix.lib;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

/** A Facebook native ad mapped for AdMob mediation; adCallback hears its events. */
public final class FacebookNativeAdMapper {
    public MediationNativeAdCallback adCallback;
}
