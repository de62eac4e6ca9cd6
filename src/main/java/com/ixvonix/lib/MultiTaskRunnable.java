/*
 * Stores a target, a payload, an extra object and an int so that one of four actions can run
 * later. Kind 0 reports a started download with its block list. Kind 1 makes one event upload
 * attempt. Kind 2 passes a sensor listener, sensor and int to a static helper. Other kinds pass an
 * AdapterErrorType, an int and a string. The two constructors differ only in where index and extra
 * appear, and Java tells them apart by argument type.
 */
package com.ixvonix.lib;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;
import com.tonyodev.fetch2.database.DownloadInfo;

import java.util.List;
import java.util.Objects;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final int index;
    public final Object extra;
    public final Object target;

    public MultiTaskRunnable(Object target, Object payload, int index, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.index = index;
        this.extra = extra;
    }

    public MultiTaskRunnable(Object target, Object payload, Object extra, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DownloadInfo download = (DownloadInfo) payload;
                // Throws for a null payload before the listener sees it.
                Intrinsics.checkNotNullParameter(download, "$download");
                List blocks = (List) extra;
                ((DownloadListener) target).onStarted(download, blocks, index);
                break;
            // Cleans up the store under the guard first. It then uploads only if a network is
            // connected; otherwise it hands the attempt back to the guarded store.
            case 1: {
                TransportTarget request = (TransportTarget) this.payload;
                int attempt = this.index;
                Runnable callback = (Runnable) this.extra;
                EventUploader uploader = (EventUploader) this.target;
                Marker4 guard = uploader.guard;
                try {
                    SqliteEventStore eventRepository = uploader.eventStore;
                    Objects.requireNonNull(eventRepository);
                    // Runs under the guard before the network check, on both the upload and the
                    // deferral path.
                    CallbackAdapter5 cleanupTask = new CallbackAdapter5(eventRepository, 7);
                    ((SqliteEventStore) guard).runGuarded(cleanupTask);
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.context.getSystemService("connectivity"))
                            .getActiveNetworkInfo();
                    // A null active network and a disconnected one both take the deferral path.
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        uploader.upload(request, attempt);
                    } else {
                        // no connection: hand the upload over to the guarded store to run later
                        DeferredTask rescheduleTask = new DeferredTask(uploader, request, attempt, 3);
                        ((SqliteEventStore) guard).runGuarded(rescheduleTask);
                    }
                } catch (SyncException e) {
                    // A SyncException from the cleanup, the upload or the deferral schedules a
                    // retry with the attempt raised by one. For example, a failed attempt 2 is
                    // rescheduled as attempt 3.
                    PersistEventJob.UploadScheduler scheduler = uploader.retryScheduler;
                    attempt++;
                    scheduler.schedule(request, attempt, false);
                } finally {
                    // In finally, so the callback runs whether the attempt succeeds, is deferred
                    // or throws.
                    callback.run();
                }
                break;
            }
            case 2:
                com.applovin.impl.b0.b((com.applovin.impl.b0) target, (SensorEventListener) payload, (Sensor) extra,
                        index);
                break;
            default:
                com.ironsource.z.g((com.ironsource.z) this.target, (AdapterErrorType) this.payload, this.index, (String) this.extra);
                break;
        }
    }
}
