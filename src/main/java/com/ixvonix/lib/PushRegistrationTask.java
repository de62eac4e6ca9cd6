package com.ixvonix.lib;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The push token's registration (DispatchRunnable6's default kind). No push server answers here:
 * the request is kept as the registered one in the "push_registration" preferences, with the extra
 * string the caller passes.
 */
public final class PushRegistrationTask {
    public final Context context;

    public PushRegistrationTask(Context context) {
        this.context = context;
    }

    /** The fields of a registration: the token, the app's package and the device's language. */
    public static Map<String, String> buildRequest(Context context, String token) {
        Map<String, String> request = new LinkedHashMap<>();
        request.put("token", token);
        request.put("package", context.getPackageName());
        request.put("language", Locale.getDefault().getLanguage());
        return request;
    }

    public static void handleResponse(PushRegistrationTask task, Map<String, String> request, String extra) {
        task.context.getSharedPreferences("push_registration", 0).edit()
                .putString("token", request.get("token"))
                .putString("extra", extra)
                .apply();
        EventLogger.logEvent("push", "push_reg_fcm_id_success", null, "tech");
    }
}
