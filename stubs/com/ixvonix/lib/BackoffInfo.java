// Stand-in for Firebase Remote Config's realtime backoff metadata (the SDK can't be had), under the name the
// app's merged code gives it: no connection is tried before backoffEndTime.
package com.ixvonix.lib;

import java.util.Date;

public final class BackoffInfo {
    public final Date backoffEndTime;

    public BackoffInfo(Date backoffEndTime) {
        this.backoffEndTime = backoffEndTime;
    }
}
