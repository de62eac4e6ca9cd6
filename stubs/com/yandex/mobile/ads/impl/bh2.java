// Stands in for Yandex Mobile Ads (the SDK can't be had): the source of a Yandex ad.
package com.yandex.mobile.ads.impl;

public interface bh2 {
    ah2 getYandexAd();
}
