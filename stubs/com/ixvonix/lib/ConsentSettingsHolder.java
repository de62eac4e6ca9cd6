// Stand-in for Amazon APS's consent reader (the SDK can't be had), under the name the app's merged
// code gives it: it listens to the IAB TCF keys in the default shared preferences, keeps the TC
// string and whether GDPR applies in its ConsentData, and tells the SDK when a listened key changes.
// There is no APS SDK here to tell, so an update goes to the log.
package com.ixvonix.lib;

import android.util.Log;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class ConsentSettingsHolder {
    public final ConsentData consentData = new ConsentData();
    /** The IAB TCF keys whose change counts as a consent update. */
    public final Set<String> listenedKeys = new HashSet<>(Arrays.asList("IABTCF_TCString", "IABTCF_gdprApplies"));

    public void onConsentUpdated() {
        Log.d("APSConsent", "consent updated: gdprApplies=" + consentData.gdprApplies + ", TC string "
                + (consentData.getTcString() == null ? "absent" : "present"));
    }
}
