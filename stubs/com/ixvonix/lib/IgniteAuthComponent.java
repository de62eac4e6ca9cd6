// Stand-in for the Fyber (DT Exchange) SDK's Ignite authentication component (not served), under
// the name the app's code gives it: it asks Digital Turbine's Ignite service for its version. No
// Ignite service runs on this machine, so it is never ready and the version stays unset.
package com.ixvonix.lib;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;

public class IgniteAuthComponent {
    public IIgniteServiceAPI igniteService;
    public IgniteVersionInfo serviceVersion;

    public boolean isServiceReady() {
        return igniteService != null;
    }
}
