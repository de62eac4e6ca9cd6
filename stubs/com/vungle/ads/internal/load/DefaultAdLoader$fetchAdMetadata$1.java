// Stands in for Vungle's SDK (the SDK can't be had): the failure callback of its ad metadata fetch; no Vungle ad is ever loaded here.
package com.vungle.ads.internal.load;

public class DefaultAdLoader$fetchAdMetadata$1 {
    public static void a(DefaultAdLoader loader, Throwable error) {
    }
}
