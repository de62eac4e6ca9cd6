// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served), under its minified
// name: a loaded ad part.
package com.yandex.mobile.ads.impl;

public class kh2 {
}
