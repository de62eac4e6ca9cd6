// Stand-in for an internal type of the Yandex Mobile Ads SDK (not served), under its minified name:
// the image loader an app hands the SDK for its ads' media; the SDK wraps it to load the DivKit
// layouts' images (ContextHolder's image loader).
package com.yandex.mobile.ads.impl;

public interface g20 {
}
