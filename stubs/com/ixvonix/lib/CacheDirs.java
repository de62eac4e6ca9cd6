// Stand-in for the Facebook SDK's on-device model folder (its ML utils' model directory; the SDK
// can't be had), under the name the app's merged code gives it: "facebook_ml" in the app's files
// folder, made when missing.
package com.ixvonix.lib;

import com.facebook.FacebookSdk;

import java.io.File;

public final class CacheDirs {
    private CacheDirs() {
    }

    /** The folder, or null when it can't be made. */
    public static File directory() {
        File dir = new File(FacebookSdk.getApplicationContext().getFilesDir(), "facebook_ml/");
        if (dir.exists() || dir.mkdirs()) {
            return dir;
        }
        return null;
    }
}
