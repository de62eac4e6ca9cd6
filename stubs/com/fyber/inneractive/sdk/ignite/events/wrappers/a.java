// Stand-in for the Fyber (DT Exchange) SDK's Ignite event wrapper (not served), under its minified
// name. The SDK is never started here, so no wrapper is ever set and no Ignite event is sent.
package com.fyber.inneractive.sdk.ignite.events.wrappers;

public class a {
}
