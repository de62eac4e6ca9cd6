// Stands in for AppLovin's SDK internals (the SDK can't be had): an ad response.
package com.applovin.impl;

public class v4 {
}
