// Stands in for AppLovin's SDK internals (the SDK can't be had): the SDK instance.
package com.applovin.impl.sdk;

public class k {
}
