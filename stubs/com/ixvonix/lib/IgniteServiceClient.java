// Stand-in for the Ignite client of the Fyber (DT Exchange) SDK (not served) under the name that
// the app's code gives it (the members keep the SDK's minified names): the connection to Digital
// Turbine's IgniteRemoteService, which answers install credentials. No such service runs on this
// machine: nothing is bound, the events change nothing, and the queries answer "not connected"
// (false, null).
package com.ixvonix.lib;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;

public class IgniteServiceClient implements ServiceConnection {
    public final IgniteCallback callback;
    public final com.fyber.inneractive.sdk.ignite.h ignite;
    /** Bind attempts run one at a time under this lock. */
    public final Object bindLock = new Object();
    /** The package that holds IgniteRemoteService; none here. */
    public String servicePackage;
    /** The context to bind from; none is set here, so nothing is bound. */
    public Context context;

    public IgniteServiceClient(IgniteCallback callback, com.fyber.inneractive.sdk.ignite.h ignite) {
        this.callback = callback;
        this.ignite = ignite;
    }

    public void a(String s) {
    }

    public boolean a() {
        return false;
    }

    public void b() {
    }

    public void b(String s) {
    }

    public void c(ComponentName name, IBinder binder) {
    }

    public void c(String s) {
    }

    public boolean c() {
        return false;
    }

    public String d() {
        return null;
    }

    public boolean f() {
        return false;
    }

    public Context g() {
        return null;
    }

    public boolean h() {
        return false;
    }

    public String i() {
        return null;
    }

    public boolean j() {
        return false;
    }

    public IIgniteServiceAPI k() {
        return null;
    }

    public void onCredentialsRequestFailed(String reason) {
    }

    public void onCredentialsRequestSuccess(String url, String token) {
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
