// Stands in for a class of the video player copy that the dravivan SDK bundles (the SDK can't be
// had), under its minified name: a sends a list of media items to a media source. No video plays
// here, so there is nothing to send.
package com.dravivan.sdk.video.exo;

import com.dravivan.sdk.video.exo.source.u;
import com.dravivan.sdk.video.guava.y0;

public class l1 {
    public void a(y0 items, u source) {
    }
}
