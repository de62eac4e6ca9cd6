// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served), under its minified
// name: an ad event.
package com.yandex.mobile.ads.impl;

public class pc2 {
}
