// Stand-in for an internal class of the Yandex Mobile Ads SDK (its mediation part,
// com.monetization.ads; not served), under its minified name: the mediation network's ad config
// that the app's AdLoadTask carries. It holds nothing here.
package com.monetization.ads.mediation.base;

public class a {
}
