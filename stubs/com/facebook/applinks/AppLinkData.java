// Stand-in for Facebook's com.facebook.applinks.AppLinkData (Facebook Android SDK, not served here):
// the deferred app link of an install that came from a Facebook ad. No install here came from
// one, so the fetch answers null at once, as the SDK does when there is no link.
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;

public class AppLinkData {
    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler completionHandler) {
        completionHandler.onDeferredAppLinkDataFetched(null);
    }

    public Uri getTargetUri() {
        return null;
    }
}
