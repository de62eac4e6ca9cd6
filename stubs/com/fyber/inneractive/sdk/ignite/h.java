// Stand-in for an internal class of the Fyber (DT Exchange) SDK (not served), under its minified
// name: the SDK's Ignite state, which the app's IgniteServiceConnection asks for its two strings
// and whether it is on. No Ignite service runs on this machine: nothing is known and it is off.
package com.fyber.inneractive.sdk.ignite;

public class h {
    public String d() {
        return null;
    }

    public String i() {
        return null;
    }

    public boolean j() {
        return false;
    }
}
