/*
 * Handles the install-referrer broadcast. The referrer extra is URL-decoded, split on '&' into
 * key/value pairs, and used to set two Firebase Analytics user properties. "adsplayload" is set to
 * "true" or "false" whenever a referrer is present. "utm_source" is set only when every pair went
 * into the map and the source is non-empty. Exceptions on the way are caught and reported as
 * non-fatal rather than thrown out of onReceive.
 */
package com.norsalix.art.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixvonix.lib.Checks;
import com.ixvonix.lib.Logger2;
import com.ixvonix.lib.PaintingTaskManager;
import kotlin.text.StringsKt;

import java.net.URLDecoder;
import java.util.LinkedHashMap;

public final class ReferrerReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            // A null intent passes null to the comparison instead of throwing on getAction.
            if (Checks.areEqual(intent != null ? intent.getAction() : null, "com.android.vending.INSTALL_REFERRER")) {
                String rawReferrer = intent.getStringExtra("referrer");
                Logger2.debug("ReferrerReceiver", "onReceive rawReferrer = " + rawReferrer);
                // Without a referrer extra nothing is recorded, not even the adsplayload property.
                if (rawReferrer != null) {
                    // 该数据是编码后的数据，需要decode一下
                    String referrerContent = URLDecoder.decode(rawReferrer, "UTF-8");
                    if (TextUtils.isEmpty(referrerContent)) {
                        referrerContent = "null";
                    }
                    LinkedHashMap<String, String> map = null;
                    // Keeps pairs in arrival order; a repeated key keeps the value of its last
                    // occurrence, since put overwrites.
                    LinkedHashMap<String, String> parsedMap = new LinkedHashMap<>();
                    // Pairs are split on the already-decoded text, and each half is decoded again
                    // with Uri.decode below; e.g. "utm_source=google&utm_medium=cpc" gives
                    // {utm_source=google, utm_medium=cpc}.
                    String[] referrerValues = referrerContent.split("&");
                    try {
                        boolean allParsed = true;
                        for (String str : referrerValues) {
                            int firstEqu = str.indexOf('=');
                            if ((firstEqu <= 0) && (firstEqu >= (str.length() - 1))) {
                                allParsed = false;
                                break;
                            }

                            String key = Uri.decode(str.substring(0, firstEqu));
                            String value = Uri.decode(str.substring(firstEqu + 1));
                            parsedMap.put(key, value);
                        }
                        // the parameters are only used when every pair was parsed
                        if (allParsed) {
                            map = parsedMap;
                        }
                    } catch (Exception e) {
                        PaintingTaskManager.reportNonFatal(e);
                    }

                    // 是否点击素材广告
                    boolean isClickAds = StringsKt.contains(referrerContent, "adsplayload", false)
                            || StringsKt.contains(referrerContent, "gclid", false);

                    String value = isClickAds ? "true" : "false";
                    Checks.checkNotNull(context);
                    FirebaseAnalytics.getInstance(context).setUserProperty("adsplayload", value);

                    // 获取媒体来源
                    String key = "utm_source";
                    // map is null unless every pair was parsed, so utm_source is only taken from a
                    // fully parsed referrer.
                    if (map != null && map.containsKey(key)) {
                        Object obj = map.get(key);
                        Checks.checkNotNull(obj);
                        String utmSource = (String) obj;
                        // 媒体来源加日志上报
                        if (!TextUtils.isEmpty(utmSource)) {
                            // e.g. a 40-character source is cut to its first 35 characters.
                            if (utmSource.length() > 35) {
                                utmSource = utmSource.substring(0, 35);// firebase 的value不能超过 36 个字符
                            }
                            FirebaseAnalytics fba = FirebaseAnalytics.getInstance(context);
                            fba.setUserProperty(key, utmSource);
                        }
                    }

                }
            }
        } catch (Exception e) {
            // This catch also covers URLDecoder.decode, which throws IllegalArgumentException on a
            // malformed '%' escape.
            e.printStackTrace();
            PaintingTaskManager.reportNonFatal(e);
        }
    }
}
