// Stand-in for the Fyber (DT Exchange) SDK's Ignite event types (not served), under the name the
// app's code gives them: the events that its Ignite dispatcher reports (only the ones the app
// names).
package com.ixvonix.lib;

public enum IgniteErrorType {
    ONE_DT_GENERAL_ERROR
}
