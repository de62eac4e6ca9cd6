/*
 * Turns native-ad JSON arrays into model lists: each asset becomes a Title, Image, Video or Data
 * object, and each event tracker becomes an EventTracker. Entries are read in array order, so the
 * output keeps the input order apart from any dropped entries. A null array yields the shared
 * empty list. An entry that lacks a required field, such as an image url, throws JSONException and
 * fails the whole parse.
 */
package com.moloco.sdk.internal.publisher.nativead.parser;

import com.ixvonix.lib.EmptyList;
import com.ixvonix.lib.Intrinsics;
import com.moloco.sdk.internal.publisher.nativead.model.NativeAdModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AssetsParser {
    /**
     * Parses the provided JSON array of assets and maps them into a list of [NativeAdModel.Asset] instances.
     *
     * @param parseAssets The JSON array representing the assets response.
     * @return A list of asset objects.
     * @throws JSONException if there's an error during JSON parsing.
     */
    public static List parseAssets(JSONArray parseAssets) throws JSONException {
        if (parseAssets == null) {
            return EmptyList.INSTANCE;
        }

        List mappedAssets = new ArrayList<>();
        int length = parseAssets.length();
        for (int i = 0; i < length; i++) {
            JSONObject jsonObject = parseAssets.getJSONObject(i);
            // Entries without an id are skipped silently, while getJSONObject above still throws
            // if an element is not an object.
            if (jsonObject.has("id")) {
                int id = jsonObject.getInt("id");
                int requiredInt = jsonObject.optInt("required", 0);
                // Only the integer 1 counts as required, and a missing field defaults to 0, so 0,
                // 2 or any other value means optional.
                boolean isRequired = requiredInt == 1;
                NativeAdModel.Asset mappedAsset = null;
                // Kinds are tried in the order title, img, video, data, and the first one present
                // wins: an entry with both title and img becomes a Title only.
                JSONObject titleObject = jsonObject.optJSONObject("title");
                if (titleObject != null) {
                    // getString throws JSONException when text is missing, which fails the parse
                    // rather than dropping this one asset.
                    String text = titleObject.getString("text");
                    Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                    // Optional integers stay null when absent, but getInt still throws if len is
                    // present and not numeric.
                    Integer length2 = titleObject.has("len") ? titleObject.getInt("len") : null;
                    mappedAsset = new NativeAdModel.Asset.Title(id, isRequired, text, length2);
                }

                if (mappedAsset == null) {
                    JSONObject imageObject = jsonObject.optJSONObject("img");
                    if (imageObject != null) {
                        // Example: {"id":3,"required":1,"img":{"url":"u","w":300}} maps to
                        // Image(3, true, null, "u", 300, null).
                        Integer type = imageObject.has("type") ? imageObject.getInt("type") : null;
                        String url = imageObject.getString("url");
                        Intrinsics.checkNotNullExpressionValue(url, "getString(...)");
                        Integer width = imageObject.has("w") ? imageObject.getInt("w") : null;
                        Integer height = imageObject.has("h") ? imageObject.getInt("h") : null;
                        mappedAsset = new NativeAdModel.Asset.Image(id, isRequired, type, url, width, height);
                    }

                    if (mappedAsset == null) {
                        JSONObject videoObject = jsonObject.optJSONObject("video");
                        if (videoObject != null) {
                            String vastXml = videoObject.getString("vasttag");
                            Intrinsics.checkNotNullExpressionValue(vastXml, "getString(...)");
                            mappedAsset = new NativeAdModel.Asset.Video(id, isRequired, vastXml);
                        }

                        if (mappedAsset == null) {
                            JSONObject dataObject = jsonObject.optJSONObject("data");
                            if (dataObject != null) {
                                Integer type2 = dataObject.has("type") ? dataObject.getInt("type") : null;
                                Integer length3 = dataObject.has("len") ? dataObject.getInt("len") : null;
                                String value = dataObject.getString("value");
                                Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
                                mappedAsset = new NativeAdModel.Asset.Data(id, isRequired, type2, length3, value);
                            }
                        }
                    }
                }

                // An entry with an id but none of the four kinds leaves mappedAsset null and is
                // dropped.
                if (mappedAsset != null) {
                    mappedAssets.add(mappedAsset);
                }
            }
        }
        return mappedAssets;
    }

    /**
     * Parses the provided JSON array of event trackers and maps them into a list of [NativeAdModel.EventTracker] instances.
     *
     * @param parseEventTrackers The JSON array representing the event trackers response.
     * @return A list of event tracker objects.
     * @throws JSONException if there's an error during JSON parsing.
     */
    public static List parseEventTrackers(JSONArray parseEventTrackers) throws JSONException {
        if (parseEventTrackers == null) {
            return EmptyList.INSTANCE;
        }
        List trackerList = new ArrayList<>();
        int length = parseEventTrackers.length();
        for (int i = 0; i < length; i++) {
            JSONObject jsonObject = parseEventTrackers.getJSONObject(i);
            // Unlike assets, every tracker must have event and method; a missing one throws
            // instead of skipping the entry.
            int event = jsonObject.getInt("event");
            int method = jsonObject.getInt("method");
            // url is optional and stays null when absent, so trackers can reach consumers without
            // a url.
            String url = jsonObject.has("url") ? jsonObject.getString("url") : null;
            trackerList.add(new NativeAdModel.EventTracker(event, method, url));
        }

        return trackerList;
    }
}
