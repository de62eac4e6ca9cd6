package com.ixvonix.lib;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;
import java.util.Random;

/**
 * The finish screen's words of encouragement: one of the remote texts, picked at random
 * ("silver_IncentivePage_text"; "silver_GreetingCards_text" for a greeting card), each a JSON
 * object of texts by language: the user's language where the text has it, else English.
 */
public final class GreetViewModel extends ViewModel {
    private final Random random = new Random();

    public String getDescription(Context context, boolean greetingCard) {
        String key = greetingCard ? "silver_GreetingCards_text" : "silver_IncentivePage_text";
        AppConfig config = AppConfig.getInstance(context);
        Object fallback = config.defaults == null ? null : config.defaults.get(key);
        String json = config.getStringValue(key, fallback instanceof String ? (String) fallback : "[]");
        try {
            JSONArray texts = new JSONArray(json);
            if (texts.length() == 0) {
                return "";
            }
            JSONObject text = texts.getJSONObject(random.nextInt(texts.length()));
            String language = Locale.getDefault().getLanguage();
            return text.has(language) ? text.getString(language) : text.optString("en");
        } catch (JSONException e) {
            return "";
        }
    }
}
