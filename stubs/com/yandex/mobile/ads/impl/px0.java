// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served), under its minified
// name: one of the values that the app's AdLoadTask carries to the SDK's mediation loader. It holds
// nothing here.
package com.yandex.mobile.ads.impl;

public class px0 {
}
