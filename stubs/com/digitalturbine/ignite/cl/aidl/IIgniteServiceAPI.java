// Stand-in for Digital Turbine Ignite's com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI (the
// AIDL interface of DT's IgniteRemoteService, part of the Fyber / DT Exchange SDK, not served).
// No Ignite service runs on this machine, so no such interface is ever handed out.
package com.digitalturbine.ignite.cl.aidl;

public interface IIgniteServiceAPI {
    /** The service's version as JSON. */
    String version() throws android.os.RemoteException;
}
