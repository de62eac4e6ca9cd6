// Stands in for an internal class of the Moloco SDK under its minified name (the SDK can't be
// had): the rewarded ad's show listener; only the call the app's code makes.
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.publisher.MolocoAd;

public interface e {
    void onRewardedVideoCompleted(MolocoAd ad);
}
