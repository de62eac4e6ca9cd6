// Stands in for myTarget's NativePromoBanner (the SDK can't be had): a native promo ad's content.
package com.my.target.nativeads.banners;

public class NativePromoBanner {
}
