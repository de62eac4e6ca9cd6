/*
 * Registers the default push messages bundled in the app's assets. init lists the asset files
 * under a directory and parses each one as JSON. For each message it turns a relative start hour
 * and duration into absolute start and end times, then passes the message to PushMsgManager as a
 * registration action. A preference flag, written by setLoaded and read by isLoaded, stops later
 * calls from registering the same messages again.
 */
package com.elrotix.app.pushmsg;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixvonix.lib.PrefsCache;
import com.elrotix.app.ElroTix;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

public class FixedPushMsgManager {

    /**
     * Date strings are parsed in the device's default time zone.
     */
    private static final SimpleDateFormat FORMAT = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US);
    private static final String PREF_DPM_LOADED = "pref_dpm_loaded";
    private static final String TAG = "FixedPushMsgManager";
    private static final String DEFAULT_SETUP_START_HOUR = "defaultSetupStartHour";
    private static final String DEFAULT_SETUP_DURATION_HOUR = "defaultSetupDurationHour";
    private static final long ONE_HOUR = 3600000L;
    private static final long ONE_DAY = ONE_HOUR * 24;
    private static final String TWELVE_THIRTY = " 12:30:00";
    private static final String EIGHTEEN_THIRTY = " 18:30:00";

    static {
        FORMAT.setTimeZone(TimeZone.getDefault());
    }

    /**
     * Picks the next of two daily slots on the given day. With now at 10:00 it returns 12:30 that
     * day; at 14:00 it returns 18:30; after 18:30 it returns 12:30 the next day. day must be in
     * MM/dd/yyyy form, or parsing throws ParseException.
     */
    private long getNotifyMilli(String day, long nowMillis) throws ParseException {
        Date dateFirst = FORMAT.parse(day + TWELVE_THIRTY);
        Date dateSecond = FORMAT.parse(day + EIGHTEEN_THIRTY);
        long timeFirst = dateFirst.getTime();
        long timeSecond = dateSecond.getTime();
        if (nowMillis > timeSecond) {
            timeFirst += ONE_DAY;
        } else if (nowMillis > timeFirst) {
            timeFirst = timeSecond;
        }
        return timeFirst;
    }

    public static void init(Context context, String rootDir) {
        if (isLoaded()) {
            return;
        }
        if (context != null) {
            ArrayList<String> pathList = new ArrayList<>();
            if (PushMsgUtil.listAssetFiles(context.getAssets(), rootDir, pathList)) {
                // Seconds since the epoch, cast to int. Each file gets pubId + i, so the messages
                // from one run get consecutive ids.
                int pubId = (int) (System.currentTimeMillis() / 1000L);
                int i = 0;
                while (i < pathList.size()) {
                    String path = pathList.get(i);
                    String jsonString = PushMsgUtil.readJsonStringFromFile(context.getAssets(), path);
                    if (!TextUtils.isEmpty(jsonString)) {
                        try {
                            JSONObject jsonObject = new JSONObject(jsonString);
                            if (jsonObject.has("data")) {
                                JSONObject dataObject = jsonObject.getJSONObject("data");
                                // A file that lacks either hour key is skipped without being
                                // registered.
                                if (dataObject.has(DEFAULT_SETUP_START_HOUR) && dataObject.has(DEFAULT_SETUP_DURATION_HOUR)) {
                                    dataObject.put("pubId", pubId + i);
                                    // Both hours must be stored as strings. A number, or text that
                                    // is not numeric, throws here, and the catch below skips only
                                    // that file.
                                    int startHour = Integer.valueOf((String) dataObject.remove(DEFAULT_SETUP_START_HOUR));
                                    int durationHour = Integer.valueOf((String) dataObject.remove(DEFAULT_SETUP_DURATION_HOUR));
                                    long nowMillis = System.currentTimeMillis();
                                    // The multiplication is done in long arithmetic, so large hour
                                    // values do not overflow int. For example, startHour 2 and
                                    // durationHour 24 give a window from now + 2 h to now + 26 h.
                                    long startMillis = nowMillis + (startHour * 3600000L);
                                    long endMillis = startMillis + (durationHour * 3600000L);
                                    dataObject.put("startTime", PushMsgUtil.getTimeString(startMillis));
                                    dataObject.put("endTime", PushMsgUtil.getTimeString(endMillis));
                                    registerMsg(jsonObject);
                                }
                            }
                        } catch (Exception ignore) {

                        }
                    }
                    i++;
                }
            }
            // The flag is set whenever the context is non-null, even if listing failed or every
            // file was skipped, so bad assets are never retried. A null context leaves the flag
            // unset.
            setLoaded();
        }
    }

    private static boolean isLoaded() {
        SharedPreferences prefs = ElroTix.getSharedPrefs().getPreferences();
        return (boolean) PrefsCache.getWithFallback(PREF_DPM_LOADED, false, Boolean.class, prefs);
    }

    /**
     * Sends the whole message JSON, including its rewritten data object, as the msg string of an
     * action_reg_msg action.
     */
    private static void registerMsg(JSONObject jsonObject) {
        Bundle bundle = new Bundle();
        bundle.putString("msg", jsonObject.toString());
        PushMsgManager.onAction("action_reg_msg", bundle);
    }

    private static void setLoaded() {
        SharedPreferences prefs = ElroTix.getSharedPrefs().getPreferences();
        PrefsCache.putValue(PREF_DPM_LOADED, true, prefs);
    }
}
