// Stand-in for Firebase Crashlytics' controller (the SDK can't be had), under the name the app's merged code
// gives it: only its report tasks, which send nothing here.
package com.ixvonix.lib;

public final class ReportController {
    public final ReportTasks reportTasks = new ReportTasks();
}
