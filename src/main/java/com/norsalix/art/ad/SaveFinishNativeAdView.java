/*
 * Decides which ad items the save-finish native ad view should load. When ads are disabled, it
 * returns a single item with an empty id and type code 3. Otherwise it either builds items from a
 * JSON config with "ads" or "concurrent" arrays, giving AdMob native entries a parsed style, or
 * takes the first item configured for the save-finish location and attaches a fixed style. Any
 * parsing failure is reported and falls back to the parent's list. Touches are passed to a
 * touch-detection utility before normal dispatch.
 */
package com.norsalix.art.ad;

import android.text.TextUtils;
import android.view.MotionEvent;

import com.ixvonix.lib.AdEnvironment;
import com.ixvonix.lib.AdItem;
import com.ixvonix.lib.AdLocations;
import com.ixvonix.lib.AdTypes;
import com.ixvonix.lib.CollectionUtils;
import com.ixvonix.lib.CrashReporter;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.ListUtils;
import com.ixvonix.lib.NativeAdStyle;
import com.norsalix.art.utils.FirebaseRemoteConfigManager;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SaveFinishNativeAdView extends BannerAdView {

    @Override
    @NotNull
    public List<AdItem> getAdList() {
        if (!AdEnvironment.isAdEnabled()) {
            return ListUtils.listOf(new AdItem("", 3));
        }
        FirebaseRemoteConfigManager.Companion.getNativeAdConfig();
        if (!TextUtils.isEmpty("")) {
            try {
                NativeAdStyle style;
                // If the style text cannot be parsed, the default native style from the
                // remote-config manager is used instead.
                try {
                    style = BannerAdView.parseNativeStyle("");
                } catch (Exception e) {
                    style = BannerAdView.parseNativeStyle(FirebaseRemoteConfigManager.DEFAULT_NATIVE_STYLE);
                }
                JSONObject object = new JSONObject("");
                // The "ads" array is strict: one entry with an unknown type throws, the whole
                // config is abandoned, and the parent's list is returned.
                if (object.has("ads")) {
                    JSONArray jsonArray = object.getJSONArray("ads");
                    if (jsonArray.length() > 0) {
                        ArrayList<AdItem> list = new ArrayList<>();
                        int length = jsonArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String adType = jsonObject.getString("type");
                            String adId = jsonObject.getString("id");
                            if (!AdTypes.isValid(adType)) {
                                throw new IllegalArgumentException("Wrong adType " + adType);
                            }
                            AdItem item = new AdItem(adId, AdTypes.toTypeCode(adType));
                            // Only "admob_native_ad" entries carry the style; other types keep
                            // none.
                            if (Intrinsics.areEqual("admob_native_ad", adType)) {
                                item.nativeStyle = style;
                            }
                            list.add(item);
                        }
                        // An "ads" array that yields no items moves on to "concurrent" instead of
                        // returning an empty list.
                        if (list.size() > 0) {
                            return list;
                        }
                    }
                }
                if (object.has("concurrent")) {
                    JSONArray jsonArray = object.getJSONArray("concurrent");
                    if (jsonArray.length() > 0) {
                        ArrayList<AdItem> list = new ArrayList<>();
                        int length = jsonArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String adType = jsonObject.getString("type");
                            String adId = jsonObject.getString("id");
                            // The "concurrent" array is lenient: unknown types are reported and
                            // skipped, so entries of types ["admob_native_ad","bad"] yield one
                            // item.
                            if (AdTypes.isValid(adType)) {
                                AdItem item = new AdItem(adId, AdTypes.toTypeCode(adType));
                                if (Intrinsics.areEqual("admob_native_ad", adType)) {
                                    item.nativeStyle = style;
                                }
                                list.add(item);
                            } else {
                                CrashReporter.report(new Exception("Wrong adType " + adType));
                            }
                        }
                        if (list.size() > 0) {
                            return list;
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                CrashReporter.report(e);
            } catch (Exception e) {
                CrashReporter.report(e);
            }
            // Reached whenever neither array produced items or parsing failed.
            return super.getAdList();
        }
        // Fixed style: rectangular button with radius 3, white background and border, and blue
        // title and description text.
        NativeAdStyle style = BannerAdView.parseNativeStyle("{\n  \"effect\": {\n    \"heartbeat\": 0,\n    \"flash\": false,\n    \"btn_shape\": \"rect\",\n    \"btn_color\": \"#15E1F7\",\n    \"btn_radius\": 3,\n    \"bg_color\": \"#FFFFFFFF\",\n    \"title_color\": \"#FF3DA8FF\",\n    \"desc_color\": \"#FF3DA8FF\",\n    \"border_color\": \"#FFFFFFFF\",\n    \"version\": 4\n  }\n}");
        String str = "ad_location_save_finish";

        List<AdItem> list = AdLocations.getAds(str);
        // Only the first configured item for this location is used, and the style is set on that
        // item directly.
        AdItem adItem = (AdItem) CollectionUtils.first(list);
        adItem.nativeStyle = style;
        return ListUtils.listOf(adItem);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        // Each touch is reported under the tag "bolts" before normal dispatch, and the return
        // value is that of normal dispatch.
        DetectTouchUtils.viewOnTouch("bolts", this, me);
        return super.dispatchTouchEvent(me);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    protected SaveFinishNativeAdView() {
        // Passes null for both parent constructor arguments.
        super(null, null);
    }

}
