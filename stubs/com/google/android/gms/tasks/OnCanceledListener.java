// Stand-in for Play services' com.google.android.gms.tasks.OnCanceledListener (play-services-tasks, not served here).
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
