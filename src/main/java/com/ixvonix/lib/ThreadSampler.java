package com.ixvonix.lib;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;
import android.os.Process;

import com.facebook.FacebookSdk;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Watches for the app not responding: task (run every 500 ms on scheduler) asks the system
 * whether this process is in the not-responding state; the main thread's stack at that moment is
 * saved as an ANR report when it is new and the Facebook SDK's code is on it.
 */
public final class ThreadSampler {
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public static final Runnable task = ThreadSampler::check;

    private static String lastStack;

    private ThreadSampler() {
    }

    static void check() {
        Context context = FacebookSdk.getApplicationContext();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        List<ActivityManager.ProcessErrorStateInfo> errors = manager.getProcessesInErrorState();
        if (errors == null) {
            return;
        }
        int pid = Process.myPid();
        for (ActivityManager.ProcessErrorStateInfo info : errors) {
            if (info.condition != ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING || info.pid != pid) {
                continue;
            }
            StackTraceElement[] frames = Looper.getMainLooper().getThread().getStackTrace();
            boolean inSdk = false;
            StringBuilder stack = new StringBuilder("[");
            for (StackTraceElement frame : frames) {
                if (frame.getClassName().startsWith("com.facebook")) {
                    inSdk = true;
                }
                if (stack.length() > 1) {
                    stack.append(',');
                }
                stack.append('"').append(frame.toString().replace("\"", "\\\"")).append('"');
            }
            String stackText = stack.append(']').toString();
            if (inSdk && !stackText.equals(lastStack)) {
                lastStack = stackText;
                CrashReport report = AdHelper.createAnrReport(info.shortMsg, stackText);
                if (report.isValid()) {
                    CrashFiles.writeReport(report.filename, report.toString());
                }
            }
        }
    }
}
