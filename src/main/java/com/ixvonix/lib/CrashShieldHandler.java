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
