// Stands in for myTarget's NativeBanner (the SDK can't be had): a native banner's content.
package com.my.target.nativeads.banners;

public class NativeBanner {
}
