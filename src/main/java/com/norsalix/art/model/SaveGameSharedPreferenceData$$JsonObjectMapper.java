/*
 * Converts SaveGameSharedPreferenceData to and from a flat JSON object with fixed snake_case keys,
 * using Jackson's streaming parser and generator under LoganSquare's JsonMapper contract. parse
 * walks the object one field at a time and hands each value to parseField, which matches the key
 * and calls the one setter for it. parseField ignores any key it does not know. serialize writes
 * the same keys, so its output can be fed back to parse. The mapper has no fields and carries
 * nothing between calls.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class SaveGameSharedPreferenceData$$JsonObjectMapper extends JsonMapper<SaveGameSharedPreferenceData> {
    public SaveGameSharedPreferenceData$$JsonObjectMapper() {
    }

    /**
     * Expects the parser to be either fresh, with no current token yet, or already on the object's
     * START_OBJECT. Any other value, including JSON null, is skipped as a whole and returns null
     * rather than an empty object.
     */
    @Override
    public SaveGameSharedPreferenceData parse(JsonParser jsonParser) throws IOException {
        SaveGameSharedPreferenceData sgspData = new SaveGameSharedPreferenceData();
        JsonToken currentToken = jsonParser.getCurrentToken();
        // A fresh parser has no current token, so it takes one step to reach the first token.
        if (currentToken == null) {
            jsonParser.nextToken();
        }
        JsonToken token = jsonParser.getCurrentToken();
        if (token != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass starts on a FIELD_NAME, and the step after reading the name moves onto the
        // value, so parseField sees the value token. skipChildren then jumps past the whole object
        // or array of an unknown key. It does nothing when the value was a scalar, or an array
        // that parseField already read up to END_ARRAY.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(sgspData, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return sgspData;
    }

    /**
     * Reads only the current value token. Booleans and longs are read with coercion, so a JSON
     * null or a value that cannot convert becomes false or 0. The two string fields take null from
     * a JSON null. A key not matched here leaves sgspData unchanged.
     */
    @Override
    public void parseField(SaveGameSharedPreferenceData sgspData, String fieldName, JsonParser jsonParser) throws IOException {
        boolean isArray = false;
        if ("sp_collect_dialog_shown".equals(fieldName)) {
            sgspData.setSpCollectDialogShown(jsonParser.getValueAsBoolean());
        } else if ("sp_continue_clicked".equals(fieldName)) {
            sgspData.setSpContinueClicked(jsonParser.getValueAsBoolean());
        } else if ("sp_free_diamond_dialog_shown".equals(fieldName)) {
            sgspData.setSpFreeDiamondDialogShown(jsonParser.getValueAsBoolean());
        } else if ("sp_hint_guide_shown".equals(fieldName)) {
            sgspData.setSpHintGuideShown(jsonParser.getValueAsBoolean());
        } else if ("sp_install_channel".equals(fieldName)) {
            sgspData.setSpInstallChannel(jsonParser.getValueAsString());
        } else if ("sp_jigsaw_background".equals(fieldName)) {
            sgspData.setSpJigsawBackground(jsonParser.getValueAsString());
        } else if ("sp_last_launch_timestamp".equals(fieldName)) {
            sgspData.setSpLastLaunchTimestamp(jsonParser.getValueAsLong());
        } else if ("sp_last_local_push_timestamp".equals(fieldName)) {
            sgspData.setSpLastLocalPushTimestamp(jsonParser.getValueAsLong());
        } else if ("sp_last_show_promotion_timestamp".equals(fieldName)) {
            sgspData.setSpLastShowPromotionTimestamp(jsonParser.getValueAsLong());
        } else if ("sp_long_press_guide_shown".equals(fieldName)) {
            sgspData.setSpLongPressGuideShown(jsonParser.getValueAsBoolean());
        } else if ("sp_paint_guide_shown".equals(fieldName)) {
            sgspData.setSpPaintGuideShown(jsonParser.getValueAsBoolean());
        } else if ("sp_privacy_policy_agreed".equals(fieldName)) {
            sgspData.setSpPrivacyPoliceAgreed(jsonParser.getValueAsBoolean());
        } else if ("sp_rate_us_dialog_shown".equals(fieldName)) {
            sgspData.setSpRateUsDialogShown(jsonParser.getValueAsBoolean());
        } else if ("sp_reward_loading_dialog_when_painting_shown".equals(fieldName)) {
            sgspData.setSpRewardLoadingDialogWhenPaintingShown(jsonParser.getValueAsBoolean());
        } else if ("sp_start_painting_guide_shown".equals(fieldName)) {
            sgspData.setSpStartPaintingGuideShown(jsonParser.getValueAsBoolean());
        } else if ("sp_unlimited_hints_promotion_dialog_shown".equals(fieldName)) {
            sgspData.setSpUnlimitedHintsPromotionDialogShown(jsonParser.getValueAsBoolean());
        } else if ("sp_unlock_task_id_set_string".equals(fieldName)) {
            // Any value other than an array, for example null or a single string, sets the field
            // to null instead of failing.
            JsonToken currentToken = jsonParser.getCurrentToken();
            if (currentToken == JsonToken.START_ARRAY) {
                isArray = true;
            }
            if (!isArray) {
                sgspData.setSpUnlockTaskIdSetString(null);
                return;
            }
            // The HashSet drops repeats and keeps no order, so ["a","b","a"] becomes a two-element
            // set. A JSON null element is stored as a null entry.
            Set<String> arrayList = new HashSet<>();
            while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                String _string = jsonParser.getValueAsString();
                arrayList.add(_string);
            }
            sgspData.setSpUnlockTaskIdSetString(arrayList);
        }
    }

    /**
     * When writeStartAndEnd is false, only the fields are written, so a caller can place them
     * inside an object it has opened itself. The boolean and timestamp fields are written on every
     * call. The two strings and the set are left out when null, so parsing that output never calls
     * their setters.
     */
    @Override
    public void serialize(SaveGameSharedPreferenceData sgspData, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        generator.writeBooleanField("sp_collect_dialog_shown", sgspData.getSpCollectDialogShown());
        generator.writeBooleanField("sp_continue_clicked", sgspData.getSpContinueClicked());
        generator.writeBooleanField("sp_free_diamond_dialog_shown", sgspData.getSpFreeDiamondDialogShown());
        generator.writeBooleanField("sp_hint_guide_shown", sgspData.getSpHintGuideShown());
        if (sgspData.getSpInstallChannel() != null) {
            String _value = sgspData.getSpInstallChannel();
            generator.writeStringField("sp_install_channel", _value);
        }
        if (sgspData.getSpJigsawBackground() != null) {
            String _value2 = sgspData.getSpJigsawBackground();
            generator.writeStringField("sp_jigsaw_background", _value2);
        }
        generator.writeNumberField("sp_last_launch_timestamp", sgspData.getSpLastLaunchTimestamp());
        generator.writeNumberField("sp_last_local_push_timestamp", sgspData.getSpLastLocalPushTimestamp());
        generator.writeNumberField("sp_last_show_promotion_timestamp", sgspData.getSpLastShowPromotionTimestamp());
        generator.writeBooleanField("sp_long_press_guide_shown", sgspData.getSpLongPressGuideShown());
        generator.writeBooleanField("sp_paint_guide_shown", sgspData.getSpPaintGuideShown());
        generator.writeBooleanField("sp_privacy_policy_agreed", sgspData.getSpPrivacyPoliceAgreed());
        generator.writeBooleanField("sp_rate_us_dialog_shown", sgspData.getSpRateUsDialogShown());
        generator.writeBooleanField("sp_reward_loading_dialog_when_painting_shown", sgspData.getSpRewardLoadingDialogWhenPaintingShown());
        generator.writeBooleanField("sp_start_painting_guide_shown", sgspData.getSpStartPaintingGuideShown());
        generator.writeBooleanField("sp_unlimited_hints_promotion_dialog_shown", sgspData.getSpUnlimitedHintsPromotionDialogShown());
        // An empty set still writes an empty array. Null elements are dropped, and the array order
        // is the order in which the set iterates.
        Set<String> spUnlockTaskIdSetString = sgspData.getSpUnlockTaskIdSetString();
        if (spUnlockTaskIdSetString != null) {
            generator.writeFieldName("sp_unlock_task_id_set_string");
            generator.writeStartArray();
            Iterator<String> it = spUnlockTaskIdSetString.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String element = it.next();
                if (element != null) {
                    generator.writeString(element);
                }
            }
            generator.writeEndArray();
        }
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
