// Stands in for Smaato's SDK (the SDK can't be had): its network monitor, which watches nothing here.
package com.smaato.sdk.core.network;

public class NetworkStateMonitor {
    public static void a(NetworkStateMonitor monitor) {
    }
}
