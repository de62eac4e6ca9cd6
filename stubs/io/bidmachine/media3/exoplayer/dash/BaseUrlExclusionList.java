// Stands in for the media3 copy bundled in BidMachine (the SDK can't be had): only the order of
// base URLs, as media3 defines it - by priority, then by service location.
package io.bidmachine.media3.exoplayer.dash;

import io.bidmachine.media3.exoplayer.dash.manifest.BaseUrl;

public final class BaseUrlExclusionList {
    private BaseUrlExclusionList() {
    }

    public static int a(BaseUrl first, BaseUrl second) {
        int order = Integer.compare(first.priority, second.priority);
        return order != 0 ? order : first.serviceLocation.compareTo(second.serviceLocation);
    }
}
