package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Xml;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Reads a task's SVG contour into its group paths, and gives the clock that the app's dated
 * checks (daily tasks, themes, rewards) compare with.
 */
public final class SvgParser {
    public SvgParser() {
    }

    /**
     * Opens a daily task on the painting screen (source 12: the recommend-list finish screen's daily
     * notice); no intent without a task.
     */
    public static Intent buildIntent(Context context, String taskId, int source, boolean newTask) {
        if (taskId == null || taskId.isEmpty()) {
            return null;
        }
        Intent intent = PaintingTaskActivity.Companion.createIntent(context, taskId, "daily");
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Opens the main screen on its library tab, moved to the list (sub page), task and sub theme
     * given. The callers pass Kotlin's default-argument mask: bits 2, 4 and 8 leave out subPageKey,
     * taskKey and subThemeKey.
     */
    public static Intent createSubpageIntent(Context context, String subPageKey, String taskKey, String subThemeKey, int mask) {
        Intent intent = new Intent(context, PaintingTaskListActivity.class);
        intent.putExtra("key_move_to_page", TabInfo.TAB_INFO_LIBRARY.ordinal());
        if ((mask & 2) == 0 && subPageKey != null) {
            intent.putExtra("key_move_to_subpage_key", subPageKey);
        }
        if ((mask & 4) == 0 && taskKey != null) {
            intent.putExtra("key_move_to_task_key", taskKey);
        }
        if ((mask & 8) == 0 && subThemeKey != null) {
            intent.putExtra("key_move_to_sub_theme_key", subThemeKey);
        }
        return intent;
    }

    /** The day format of the dated checks, e.g. 2026-12-14. */
    public static final String DAY_PATTERN = "yyyy-MM-dd";

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** The time in the given pattern, in the device's time zone. */
    public static String formatDate(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * formatDate with defaults (Kotlin's default arguments as compiled): bit 1 of flags leaves out
     * the time (now), bit 2 the pattern (the day pattern).
     */
    public static String formatDateWithFlag(int flags, long time) {
        return formatDate((flags & 1) != 0 ? getCurrentTimeMillis() : time, DAY_PATTERN);
    }

    /** A date in the day pattern, null when the text is not one. */
    public static Date parseDate(String text) {
        try {
            return new SimpleDateFormat(DAY_PATTERN, Locale.getDefault()).parse(text);
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    /** Today in the day pattern. */
    public static String getTodayString() {
        return formatDate(getCurrentTimeMillis(), DAY_PATTERN);
    }

    /**
     * Adds a group path for each path element of the SVG text to groupPaths.
     *
     * @return false when the text is not an SVG that could be read (groupPaths then holds what was
     *         read before the fault)
     */
    public static boolean parseSvgString(String svg, List<SvgGroupPath> groupPaths) {
        return parse(new StringReader(svg), groupPaths);
    }

    /**
     * Reads the SVG file into groupPaths; with clear, what groupPaths held before is dropped first.
     *
     * @return false when the file can't be read or is not an SVG
     */
    public static boolean parseSvgFile(List<SvgGroupPath> groupPaths, File file, boolean clear) {
        if (clear) {
            groupPaths.clear();
        }
        try (Reader reader = new FileReader(file)) {
            return parse(reader, groupPaths);
        } catch (java.io.IOException e) {
            PaintingTaskManager.reportNonFatal(e);
            return false;
        }
    }

    /**
     * path elements take fill, stroke and stroke-width from their attributes or their style, and
     * inherit what they don't set from the g elements around them; fill is black unless set.
     */
    private static boolean parse(Reader reader, List<SvgGroupPath> groupPaths) {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(reader);
            Deque<Map<String, String>> styles = new ArrayDeque<>();
            styles.push(new HashMap<>());
            boolean svg = false;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    Map<String, String> style = new HashMap<>(styles.peek());
                    readStyle(parser, style);
                    String name = parser.getName();
                    if ("svg".equals(name)) {
                        svg = true;
                    } else if ("path".equals(name)) {
                        String data = parser.getAttributeValue(null, "d");
                        if (data != null) {
                            groupPaths.add(groupPath(data, style));
                        }
                    }
                    styles.push(style);
                } else if (event == XmlPullParser.END_TAG) {
                    styles.pop();
                }
            }
            return svg;
        } catch (Exception e) {
            PaintingTaskManager.reportNonFatal(e);
            return false;
        }
    }

    private static void readStyle(XmlPullParser parser, Map<String, String> style) {
        for (String key : new String[]{"fill", "stroke", "stroke-width"}) {
            String value = parser.getAttributeValue(null, key);
            if (value != null) {
                style.put(key, value.trim());
            }
        }
        String inline = parser.getAttributeValue(null, "style");
        if (inline != null) {
            for (String part : inline.split(";")) {
                int colon = part.indexOf(':');
                if (colon > 0) {
                    style.put(part.substring(0, colon).trim(), part.substring(colon + 1).trim());
                }
            }
        }
    }

    private static SvgGroupPath groupPath(String data, Map<String, String> style) {
        SvgGroupPath groupPath = new SvgGroupPath(SvgPathParser.parse(data, false));
        String fill = style.containsKey("fill") ? style.get("fill") : "#000000";
        if ("none".equals(fill)) {
            groupPath.fillPaint.setStyle(Paint.Style.STROKE);
        } else {
            groupPath.fillPaint.setColor(Color.parseColor(fill));
        }
        String stroke = style.get("stroke");
        if (stroke != null && !"none".equals(stroke)) {
            groupPath.strokePaint.setStyle(Paint.Style.STROKE);
            groupPath.strokePaint.setColor(Color.parseColor(stroke));
            String width = style.get("stroke-width");
            groupPath.strokePaint.setStrokeWidth(width != null ? Float.parseFloat(width.replace("px", "")) : 1f);
        }
        return groupPath;
    }
}
