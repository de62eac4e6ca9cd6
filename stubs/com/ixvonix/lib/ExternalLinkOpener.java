// Stand-in for Amazon APS's (DTB) app-store link helper (not served), under the name the app's
// code gives it: a market:// or amzn:// link that no store app took opens as the store's web page
// in the browser; with no browser either, startActivity's ActivityNotFoundException goes to the
// caller.
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class ExternalLinkOpener {
    private ExternalLinkOpener() {
    }

    /** market://details?id=x opens https://play.google.com/store/apps/details?id=x; amzn://apps/android?p=x the Amazon store page. */
    public static void open(Context context, Uri uri) {
        String url;
        if ("amzn".equals(uri.getScheme())) {
            url = "https://www.amazon.com/gp/mas/dl/android?" + uri.getQuery();
        } else {
            url = "https://play.google.com/store/apps/" + uri.getHost() + "?" + uri.getQuery();
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
