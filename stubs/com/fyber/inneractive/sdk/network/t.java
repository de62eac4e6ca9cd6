// Stand-in for the Fyber (DT Exchange) SDK's report errors (IAReportError, not served), under its
// minified name: a maps an Ignite event type to the error it is reported as. The SDK's map can't
// be had, so no event type maps to one (a answers null, which the app logs as missing).
package com.fyber.inneractive.sdk.network;

import com.ixvonix.lib.IgniteErrorType;

public class t {
    public static t a(IgniteErrorType type) {
        return null;
    }
}
