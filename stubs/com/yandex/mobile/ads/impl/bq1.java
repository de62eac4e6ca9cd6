// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served), under its minified
// name: its filter b, which a(entry) answers for one entry.
package com.yandex.mobile.ads.impl;

public class bq1 {
    public interface b {
        boolean a(np1 entry);
    }
}
