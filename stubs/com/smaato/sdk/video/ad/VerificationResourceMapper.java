// Stands in for Smaato's SDK (the SDK can't be had), under the minified member name the app's
// consumers call: a maps a verification to its script resource.
package com.smaato.sdk.video.ad;

import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Verification;
import java.util.HashMap;

public class VerificationResourceMapper {
    public static void a(HashMap map, Verification verification, JavaScriptResource resource) {
        map.put(verification, resource);
    }
}
