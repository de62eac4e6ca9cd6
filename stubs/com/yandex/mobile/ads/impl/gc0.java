// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served), under its minified
// name: the media format of a decoder input.
package com.yandex.mobile.ads.impl;

public class gc0 {
}
