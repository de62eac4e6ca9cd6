// Stand-in for Fetch 2's com.tonyodev.fetch2.Download (the download manager library, not served
// by Maven Central): a download as the app reads it. e0() is the name the app's code calls for
// the download's file path.
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Extras;

import java.util.Map;

public interface Download {
    String getUrl();

    /** The file the download writes to (a path or a URI). */
    String e0();

    Map<String, String> getHeaders();

    Extras getExtras();
}
