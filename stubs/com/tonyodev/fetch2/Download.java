// Stand-in for Fetch 2's com.tonyodev.fetch2.Download (the download manager library, not served
// by Maven Central): a download as the app reads it, under the (partly minified) names the app's
// code calls: e0() the file path, f0() the namespace, d0() the group, b0() the bytes downloaded,
// x0() the enqueue action, c0() whether it downloads on enqueue, s0()/o0() the auto-retry maximum
// and attempts. Priority, status, network type and enqueue action are ints (the app's code keeps
// Fetch's enums as ints, 0 for none).
package com.tonyodev.fetch2;

import com.ixvonix.lib.DownloadErrorType;
import com.tonyodev.fetch2core.Extras;

import java.util.Map;

public interface Download {
    String getUrl();

    /** The file the download writes to (a path or a URI). */
    String e0();

    Map<String, String> getHeaders();

    Extras getExtras();

    int getId();

    String f0();

    int d0();

    int getPriority();

    long b0();

    long getTotal();

    int getStatus();

    int getNetworkType();

    DownloadErrorType getError();

    long getCreated();

    String getTag();

    int x0();

    long getIdentifier();

    boolean c0();

    int s0();

    int o0();
}
