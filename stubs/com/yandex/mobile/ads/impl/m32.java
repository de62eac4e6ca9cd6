// Stand-in for an internal interface of the Yandex Mobile Ads SDK (not served), under its minified
// name: a provider that gives one value when asked.
package com.yandex.mobile.ads.impl;

public interface m32 {
    Object get();
}
