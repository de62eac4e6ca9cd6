// Stands in for ironSource's SDK (the SDK can't be had): the kind of an adapter's ad error. The app's
// code only passes it on, so no kind is named here.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public enum AdapterErrorType {
}
