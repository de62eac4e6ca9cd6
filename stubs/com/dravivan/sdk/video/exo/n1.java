// Stands in for a class of the video player copy that the dravivan SDK bundles (the SDK can't be
// had), under its minified name: the load listener of a media period; a reports a finished load or
// a failure for a (window, period) pair. No video plays here, so there is no listener to tell.
package com.dravivan.sdk.video.exo;

import android.util.Pair;
import com.dravivan.sdk.video.exo.source.p;

public class n1 {
    public void a(Pair period, p data) {
    }

    public void a(Pair period, Exception error) {
    }
}
