/*
 * Wraps IgniteServiceClient so that one int decides, on every call, how each override behaves. In
 * mode 1, the callbacks (the one-argument a, b and c, c with a binder, b(), and the credential and
 * service callbacks) do nothing. The boolean queries return false, and g and k return null, while
 * d, i and j still reach the superclass. Mode 0 reads d, i and j from the ignite handler and
 * passes every other call through. Any other mode value forwards everything to the superclass.
 */
package com.ixvonix.lib;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;

/**
 * Ignite service client. In mode 1 every callback is ignored and the queries return empty
 * defaults; mode 0 answers some queries straight from the Ignite handler.
 */
public final class IgniteServiceConnection extends IgniteServiceClient {
    /**
     * Set once in the constructor and read again by every override, so an instance keeps the same
     * behaviour for its whole life.
     */
    public final int mode;

    public IgniteServiceConnection(IgniteCallback callback, com.fyber.inneractive.sdk.ignite.h ignite, int mode) {
        super(callback, ignite);
        this.mode = mode;
    }

    private final void ignoreConnection(ComponentName name, IBinder binder) {}

    private final void ignoreError(String s) {}

    private final void ignoreEvent() {}

    private final void ignoreFailure(String s) {}

    private final void ignoreSuccess(String s) {}

    private final void ignoreCredentialsFailure(String s) {}

    private final void ignoreCredentialsSuccess(String s, String s1) {}

    private final void ignoreServiceConnected(ComponentName name, IBinder binder) {}

    private final void ignoreServiceDisconnected(ComponentName name) {}

    /**
     * Mode 1 drops the message; mode 0 and any other value forward it.
     */
    @Override
    public void a(String s) {
        switch (mode) {
            case 1:
                break;
            default:
                super.a(s);
                break;
        }
    }

    @Override
    public void b() {
        switch (mode) {
            case 1:
                break;
            default:
                super.b();
                break;
        }
    }

    @Override
    public void c(ComponentName name, IBinder binder) {
        switch (mode) {
            case 1:
                break;
            default:
                super.c(name, binder);
                break;
        }
    }

    @Override
    public String d() {
        switch (mode) {
            case 0:
                // The ignite handler given to the constructor answers directly here; mode 1 does
                // not block this query, and it still reaches super.d().
                return ignite.d();
            default:
                return super.d();
        }
    }

    @Override
    public boolean f() {
        switch (mode) {
            case 1:
                // Mode 1 answers false without consulting the superclass.
                return false;
            default:
                return super.f();
        }
    }

    @Override
    public Context g() {
        switch (mode) {
            case 1:
                // Callers must be ready for a null context in mode 1.
                return null;
            default:
                return super.g();
        }
    }

    @Override
    public boolean h() {
        switch (mode) {
            case 1:
                return false;
            default:
                return super.h();
        }
    }

    @Override
    public String i() {
        switch (mode) {
            case 0:
                // Same split as d: mode 0 asks the ignite handler, and every other mode asks the
                // superclass.
                return ignite.i();
            default:
                return super.i();
        }
    }

    @Override
    public boolean j() {
        switch (mode) {
            case 0:
                return ignite.j();
            default:
                return super.j();
        }
    }

    @Override
    public IIgniteServiceAPI k() {
        switch (mode) {
            case 1:
                // Mode 1 returns null, in line with onServiceConnected and c(ComponentName,
                // IBinder), which discard the binder in that mode.
                return null;
            default:
                return super.k();
        }
    }

    @Override
    public void onCredentialsRequestFailed(String reason) {
        switch (mode) {
            case 1:
                break;
            default:
                super.onCredentialsRequestFailed(reason);
                break;
        }
    }

    @Override
    public void onCredentialsRequestSuccess(String url, String token) {
        switch (mode) {
            case 1:
                break;
            default:
                super.onCredentialsRequestSuccess(url, token);
                break;
        }
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder service) {
        switch (mode) {
            case 1:
                break;
            default:
                super.onServiceConnected(componentName, service);
                break;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        switch (mode) {
            case 1:
                break;
            default:
                super.onServiceDisconnected(componentName);
                break;
        }
    }

    @Override
    public boolean a() {
        switch (mode) {
            case 1:
                return false;
            default:
                return super.a();
        }
    }

    @Override
    public void b(String s) {
        switch (mode) {
            case 1:
                break;
            default:
                super.b(s);
                break;
        }
    }

    @Override
    public void c(String s) {
        switch (mode) {
            case 1:
                break;
            default:
                super.c(s);
                break;
        }
    }

    /**
     * In mode 1 this returns false, like the other boolean queries a, f and h.
     */
    @Override
    public boolean c() {
        switch (mode) {
            case 1:
                return false;
            default:
                return super.c();
        }
    }
}
