// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served), under its minified
// name: an entry that bq1's filters test.
package com.yandex.mobile.ads.impl;

public class np1 {
}
