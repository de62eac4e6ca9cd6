// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served), under its minified
// name: a value the SDK makes new on each request.
package com.yandex.mobile.ads.impl;

public class zz {
}
