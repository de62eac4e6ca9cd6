package com.ixvonix.lib;

/**
 * The default uncaught-exception handler that MultiTypeDispatcher installs once (under lock): an
 * exception thrown from the Facebook SDK's code is saved as a crash report first; every exception
 * then goes on to the handler that was the default before.
 */
public final class CrashShieldHandler implements Thread.UncaughtExceptionHandler {
    public static final Object lock = new Object();
    public static CrashShieldHandler handler;

    private final Thread.UncaughtExceptionHandler previous;

    public CrashShieldHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        if (isSdkException(e)) {
            CrashReport report = AdHelper.createCrashReport(e, ReportType.CrashReport);
            if (report.isValid()) {
                CrashFiles.writeReport(report.filename, report.toString());
            }
        }
        if (previous != null) {
            previous.uncaughtException(thread, e);
        }
    }

    /** Uploads the valid saved crash reports (crash_log_[digits].json), the newest five. */
    public static void sendReports() {
        if (com.facebook.internal.O.z()) {
            return;
        }
        java.io.File dir = CrashFiles.reportDir();
        java.io.File[] files = dir == null ? null : dir.listFiles((d, name) -> name.matches("^crash_log_[0-9]+.json$"));
        if (files == null) {
            return;
        }
        java.util.List<CrashReport> reports = new java.util.ArrayList<>();
        for (java.io.File file : files) {
            CrashReport report = AdHelper.parseCrashLogFile(file);
            if (report.isValid()) {
                reports.add(report);
            }
        }
        // Newest first, by the time in the report
        reports.sort((a, b) -> b.timestamp.compareTo(a.timestamp));
        org.json.JSONArray array = new org.json.JSONArray();
        for (int i = 0; i < reports.size() && i < 5; i++) {
            array.put(reports.get(i).toString());
        }
        CrashFiles.upload("crash_reports", array, new com.facebook.e(reports, 0));
    }

    /** Whether a frame of the throwable or of its causes is in the Facebook SDK. */
    static boolean isSdkException(Throwable e) {
        Throwable previousCause = null;
        while (e != null && e != previousCause) {
            for (StackTraceElement element : e.getStackTrace()) {
                if (element.getClassName().startsWith("com.facebook")) {
                    return true;
                }
            }
            previousCause = e;
            e = e.getCause();
        }
        return false;
    }
}
