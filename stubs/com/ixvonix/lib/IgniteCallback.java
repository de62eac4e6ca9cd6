// Stand-in for a class of the Fyber (DT Exchange) SDK (not served) under the name that the app's
// code gives it: the receiver of what the Ignite client learns.
package com.ixvonix.lib;

public interface IgniteCallback {
}
