// Stands in for Yandex Mobile Ads (the SDK can't be had): a Yandex ad.
package com.yandex.mobile.ads.impl;

public class ah2 {
}
