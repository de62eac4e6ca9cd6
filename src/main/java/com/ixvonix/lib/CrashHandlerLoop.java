package com.ixvonix.lib;

import com.facebook.internal.O;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

/**
 * The ANR reporting that MultiTypeDispatcher starts once per process (started): enable() uploads
 * the saved ANR reports, then ThreadSampler watches for new ones.
 */
public final class CrashHandlerLoop {
    public static final AtomicBoolean started = new AtomicBoolean(false);

    private CrashHandlerLoop() {
    }

    /** Uploads the valid saved ANR reports (anr_log_[digits].json), the newest five. */
    public static void enable() {
        if (O.z()) {
            return;
        }
        File dir = CrashFiles.reportDir();
        File[] files = dir == null ? null : dir.listFiles((d, name) -> name.matches("^anr_log_[0-9]+.json$"));
        if (files == null) {
            return;
        }
        List<CrashReport> reports = new ArrayList<>();
        for (File file : files) {
            CrashReport report = AdHelper.parseCrashLogFile(file);
            if (report.isValid()) {
                reports.add(report);
            }
        }
        // Newest first, by the time in the report
        reports.sort((a, b) -> b.timestamp.compareTo(a.timestamp));
        JSONArray array = new JSONArray();
        for (int i = 0; i < reports.size() && i < 5; i++) {
            array.put(reports.get(i).toString());
        }
        CrashFiles.upload("anr_reports", array, new com.facebook.e(reports, 1));
    }
}
