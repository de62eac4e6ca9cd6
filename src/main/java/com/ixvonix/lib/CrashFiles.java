package com.ixvonix.lib;

import android.content.Context;

import com.facebook.FacebookSdk;
import com.facebook.F;
import com.facebook.G;
import com.facebook.H;
import com.facebook.internal.O;
import com.facebook.internal.V;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The instrument reports' folder ("instrument" in the cache folder): reading and writing one
 * report file as JSON, and uploading reports to the app's "instruments" Graph path.
 */
public final class CrashFiles {

    private CrashFiles() {
    }

    /** The report folder, made when missing; null when it can't be made. */
    public static File reportDir() {
        Context context = FacebookSdk.getApplicationContext();
        File dir = new File(context.getCacheDir(), "instrument");
        if (dir.exists() || dir.mkdirs()) {
            return dir;
        }
        return null;
    }

    /** The JSON of the report file with that name, or null when it is missing or not JSON. */
    public static JSONObject readReport(String fileName) {
        File dir = reportDir();
        if (dir == null || fileName == null) {
            return null;
        }
        File file = new File(dir, fileName);
        if (!file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new JSONObject(new String(bytes, 0, read, StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    /** Writes the content to the report file with that name; a failed write is dropped. */
    public static void writeReport(String fileName, String content) {
        File dir = reportDir();
        if (dir == null || fileName == null || content == null) {
            return;
        }
        try (OutputStream out = new FileOutputStream(new File(dir, fileName))) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
        }
    }

    /**
     * Uploads the reports under the key as one POST to "[app id]/instruments"; the callback is
     * told the response. No reports, no request.
     */
    public static void upload(String key, JSONArray reports, V callback) {
        if (reports.length() == 0) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put(key, reports.toString());
        } catch (JSONException e) {
            return;
        }
        String path = String.format("%s/instruments", FacebookSdk.getApplicationId());
        F request = com.facebook.b.C(null, path, params, callback);
        H batch = new H(Collections.singletonList(request));
        O.K(batch);
        new G(batch).executeOnExecutor(FacebookSdk.getExecutor());
    }
}
