package com.elrotix.app.pushmsg;

import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The push messages' times ("yyyy-MM-dd HH:mm:ss", local time) and their JSON files in the assets.
 */
public final class PushMsgUtil {
    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private PushMsgUtil() {
    }

    /** The time in milliseconds, or 0 when the text is missing or not a time. */
    public static long getTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0L;
        }
        try {
            Date date = new SimpleDateFormat(TIME_PATTERN, Locale.US).parse(time);
            return date != null ? date.getTime() : 0L;
        } catch (ParseException e) {
            return 0L;
        }
    }

    public static String getTimeString(long millis) {
        return new SimpleDateFormat(TIME_PATTERN, Locale.US).format(new Date(millis));
    }

    /**
     * Adds the path of every .json file under dir in the assets, folders included, to paths.
     * Returns whether any was found.
     */
    public static boolean listAssetFiles(AssetManager assets, String dir, List<String> paths) {
        int before = paths.size();
        addAssetFiles(assets, dir, paths);
        return paths.size() > before;
    }

    private static void addAssetFiles(AssetManager assets, String dir, List<String> paths) {
        String[] names;
        try {
            names = assets.list(dir);
        } catch (IOException e) {
            return;
        }
        if (names == null) {
            return;
        }
        for (String name : names) {
            String path = TextUtils.isEmpty(dir) ? name : dir + "/" + name;
            if (name.endsWith(".json")) {
                paths.add(path);
            } else {
                addAssetFiles(assets, path, paths);
            }
        }
    }

    /** The text of an asset file, or null when it cannot be read. */
    public static String readJsonStringFromFile(AssetManager assets, String path) {
        try (InputStream in = assets.open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
