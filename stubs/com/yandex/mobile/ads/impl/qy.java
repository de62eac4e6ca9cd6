// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served), under its minified
// name: the decoder reuse evaluation of a media format.
package com.yandex.mobile.ads.impl;

public class qy {
}
