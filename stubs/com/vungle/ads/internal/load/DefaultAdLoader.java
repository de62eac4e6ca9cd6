// Stands in for Vungle's SDK (the SDK can't be had): its ad loader.
package com.vungle.ads.internal.load;

public class DefaultAdLoader {
}
