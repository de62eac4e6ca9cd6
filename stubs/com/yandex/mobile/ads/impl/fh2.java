// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served), under its minified
// name: the consumer of a loaded ad part.
package com.yandex.mobile.ads.impl;

public class fh2 {
}
