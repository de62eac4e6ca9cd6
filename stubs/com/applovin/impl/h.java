// Stands in for AppLovin's SDK internals (the SDK can't be had): a mediated ad.
package com.applovin.impl;

public class h {
}
