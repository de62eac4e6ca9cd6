/*
 * Fans each download lifecycle callback out to weakly held listeners kept in a shared
 * SettingsProvider. Every callback runs under the provider's lock. Seven of them first post a
 * RegistryDownloadRunnable or RegistryInfoRunnable on ioHandler. Each then walks the sets in
 * listenerRegistry, drops cleared references and posts a runnable for every live listener on the
 * settingsFlow handler. Next it checks cachedSettings: with entries it calls the view's
 * getGroupUpdate and posts to those listeners too, otherwise most callbacks call postGroupUpdate.
 * onDownloadBlockUpdated differs: it calls listeners directly and has no fallback and no final
 * fetchListeners check.
 */
package com.ixvonix.lib;

import android.os.Handler;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2core.DownloadBlock;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

// Group listeners hear each step as the download listeners do. Entries of the per-download
// observer lists are not DownloadListener instances, so any entry that is still alive fails the
// cast.
public final class DownloadProgressHandler implements DownloadListener {
    /**
     * Shared state for every callback. Its lock guards the listener maps, and its handlers, view
     * and maps are read on each event. It is held strongly, so the provider lives at least as long
     * as this handler.
     */
    public final SettingsProvider registry;

    /**
     * No null check is made here; a null registry surfaces as a NullPointerException on the first
     * callback, when its lock is read.
     */
    public DownloadProgressHandler(SettingsProvider registry) {
        this.registry = registry;
    }

    /**
     * Announces a newly added download. No ioHandler step is posted here, and listeners get
     * ListenerDownloadRunnable code 3, a code this class uses only for this event.
     */
    @Override
    public final void onAdded(Download download) {
        // A null download is rejected before the lock is taken, so nothing is posted or pruned for
        // it.
        Checks.checkNotNull(download, "download");
        SettingsProvider supervisor = this.registry;
        // Holding the provider lock for the whole dispatch means callbacks sharing this provider
        // run one at a time and never see a set mid-pruning. The monitor is released even if the
        // method throws.
        synchronized (supervisor.lock) {
            // Each value is a set of WeakReference to listeners; only the sets are walked, and the
            // map keys play no part here.
            for (Set listeners : (Collection<Set>) ((LinkedHashMap) supervisor.listenerRegistry).values()) {
                Iterator it = listeners.iterator();
                while (it.hasNext()) {
                    // get() returns null once the listener has been garbage collected, which is
                    // how dropped listeners are detected without an explicit unregister.
                    DownloadListener listener = (DownloadListener) ((WeakReference) it.next()).get();
                    // Live listeners are not invoked here. Each gets its own runnable posted to
                    // settingsFlow, so the listener code runs on that handler's thread, outside
                    // this synchronized block, in the order posted.
                    if (listener == null) {
                        // Removing through the iterator rather than the set prunes the stale entry
                        // without breaking the ongoing traversal, so each set shrinks as its
                        // listeners are collected.
                        it.remove();
                    } else {
                        ((Handler) supervisor.settingsFlow).post(new ListenerDownloadRunnable(listener, download, 3));
                    }
                }
            }
            // A non-empty cachedSettings map selects the branch that calls getGroupUpdate and then
            // notifies its listener sets. An empty map skips both and calls postGroupUpdate with
            // the same arguments instead.
            if (!((LinkedHashMap) supervisor.cachedSettings).isEmpty()) {
                // d0() supplies the first argument for the view call here. onStarted,
                // onDownloadBlockUpdated and onProgressChanged read field f of DownloadInfo at
                // this point instead.
                int group = download.d0();
                ((FragmentRef) supervisor.view).getGroupUpdate(group, download, DownloadEvent.DOWNLOAD_ADDED);
                // This is the same prune-and-post loop with the same runnable code, so a listener
                // present in both maps is posted twice for one event.
                for (Set listeners : (Collection<Set>) ((LinkedHashMap) supervisor.cachedSettings).values()) {
                    Iterator it = listeners.iterator();
                    while (it.hasNext()) {
                        DownloadListener listener = (DownloadListener) ((WeakReference) it.next()).get();
                        if (listener == null) {
                            it.remove();
                        } else {
                            ((Handler) supervisor.settingsFlow).post(new ListenerDownloadRunnable(listener, download, 3));
                        }
                    }
                }
            } else {
                // Reached only when cachedSettings is empty, so postGroupUpdate and getGroupUpdate
                // are never both called for one event.
                int group2 = download.d0();
                ((FragmentRef) supervisor.view).postGroupUpdate(group2, download, DownloadEvent.DOWNLOAD_ADDED);
            }
            // The key is the download id boxed as Integer. A missing entry yields null, and the
            // check below is then skipped.
            List list = (List) ((LinkedHashMap) supervisor.fetchListeners).get(Integer.valueOf(download.getId()));
            // If no list exists, or every reference in it has been cleared, the method returns
            // normally. The runnables posted above are already queued, so an exception from this
            // loop does not withdraw them.
            if (list != null) {
                for (WeakReference weakReference : (List<WeakReference>) list) {
                    if (weakReference.get() != null) {
                        throw new ClassCastException();
                    }
                }
            }
        }
    }

    /**
     * Unlike the other callbacks, this one calls each listener directly on the calling thread
     * while the provider lock is held. It posts nothing to ioHandler, has no postGroupUpdate
     * fallback and never looks at fetchListeners.
     */
    @Override
    public final void onDownloadBlockUpdated(DownloadInfo download, DownloadBlock downloadBlock, int totalBlocks) {
        // Both object arguments are checked before the lock is taken; totalBlocks is passed
        // through unchecked.
        Checks.checkNotNull(download, "download");
        Checks.checkNotNull(downloadBlock, "downloadBlock");
        SettingsProvider settingsProvider = this.registry;
        synchronized (settingsProvider.lock) {
            for (Set listeners : (Collection<Set>) ((LinkedHashMap) settingsProvider.listenerRegistry).values()) {
                Iterator it = listeners.iterator();
                while (it.hasNext()) {
                    DownloadListener listener = (DownloadListener) ((WeakReference) it.next()).get();
                    if (listener == null) {
                        it.remove();
                    } else {
                        // Runs synchronously, so a slow or blocking listener delays every other
                        // listener and keeps the lock, stalling concurrent callbacks. An exception
                        // thrown here leaves the method and skips the remaining listeners and the
                        // group step.
                        listener.onDownloadBlockUpdated(download, downloadBlock, totalBlocks);
                    }
                }
            }
            // With no cachedSettings entries nothing further happens for this event, because no
            // else branch calls postGroupUpdate.
            if (!((LinkedHashMap) settingsProvider.cachedSettings).isEmpty()) {
                // Field f of the DownloadInfo supplies the first view argument here, not d0().
                int group = download.f;
                ((FragmentRef) settingsProvider.view).getGroupUpdate(group, download, DownloadEvent.DOWNLOAD_BLOCK_UPDATED);
                for (Set listeners : (Collection<Set>) ((LinkedHashMap) settingsProvider.cachedSettings).values()) {
                    Iterator it = listeners.iterator();
                    while (it.hasNext()) {
                        DownloadListener listener = (DownloadListener) ((WeakReference) it.next()).get();
                        if (listener == null) {
                            it.remove();
                        } else {
                            // This is also a direct call under the lock, like the loop over
                            // listenerRegistry above.
                            listener.onDownloadBlockUpdated(download, downloadBlock, totalBlocks);
                        }
                    }
                }
            }
        }
    }

    /**
     * Announces a started download with its block list and block count, both passed unchanged into
     * MultiTaskRunnable code 0 for every live listener.
     */
    @Override
    public final void onStarted(DownloadInfo download, List list, int totalBlocks) {
        // Only the download is null-checked; list is not checked and reaches listeners as given.
        Checks.checkNotNull(download, "download");
        SettingsProvider supervisor = this.registry;
        // The first step, before any listener is posted, queues RegistryInfoRunnable code 0 on
        // ioHandler with this provider and the download; onProgressChanged uses code 1 of the same
        // runnable.
        synchronized (supervisor.lock) {
            ((Handler) supervisor.ioHandler).post(new RegistryInfoRunnable(supervisor, download, 0));
            for (Set listeners : (Collection<Set>) ((LinkedHashMap) supervisor.listenerRegistry).values()) {
                Iterator it = listeners.iterator();
                while (it.hasNext()) {
                    DownloadListener listener = (DownloadListener) ((WeakReference) it.next()).get();
                    if (listener == null) {
                        it.remove();
                    } else {
                        ((Handler) supervisor.settingsFlow).post(new MultiTaskRunnable(listener, download, list, totalBlocks, 0));
                    }
                }
            }
            // Same group branch as onAdded, tagged DOWNLOAD_STARTED, with field f as the first
            // argument.
            if (!((LinkedHashMap) supervisor.cachedSettings).isEmpty()) {
                int group = download.f;
                ((FragmentRef) supervisor.view).getGroupUpdate(group, download, DownloadEvent.DOWNLOAD_STARTED);
                for (Set listeners : (Collection<Set>) ((LinkedHashMap) supervisor.cachedSettings).values()) {
                    Iterator it = listeners.iterator();
                    while (it.hasNext()) {
                        DownloadListener listener = (DownloadListener) ((WeakReference) it.next()).get();
                        if (listener == null) {
                            it.remove();
                        } else {
                            ((Handler) supervisor.settingsFlow).post(new MultiTaskRunnable(listener, download, list, totalBlocks, 0));
                        }
                    }
                }
            } else {
                int group2 = download.f;
                ((FragmentRef) supervisor.view).postGroupUpdate(group2, download, DownloadEvent.DOWNLOAD_STARTED);
            }
            // fetchListeners is looked up by field b of the DownloadInfo rather than by getId();
            // onProgressChanged does the same.
            List list2 = (List) ((LinkedHashMap) supervisor.fetchListeners).get(download.b);
            if (list2 != null) {
                for (WeakReference weakReference : (List<WeakReference>) list2) {
                    if (weakReference.get() != null) {
                        throw new ClassCastException();
                    }
                }
            }
        }
    }

    /**
     * Announces a removed download. RegistryDownloadRunnable code 2 goes to ioHandler first, and
     * listeners get ListenerDownloadRunnable code 4.
     */
    @Override
    public final void onRemoved(Download download) {
        Checks.checkNotNull(download, "download");
        SettingsProvider settingsProvider = this.registry;
        synchronized (settingsProvider.lock) {
            ((Handler) settingsProvider.ioHandler).post(new RegistryDownloadRunnable(settingsProvider, download, 2));
            for (Set listeners : (Collection<Set>) ((LinkedHashMap) settingsProvider.listenerRegistry).values()) {
                Iterator it = listeners.iterator();
                while (it.hasNext()) {
                    DownloadListener listener = (DownloadListener) ((WeakReference) it.next()).get();
                    if (listener == null) {
                        it.remove();
                    } else {
                        ((Handler) settingsProvider.settingsFlow).post(new ListenerDownloadRunnable(listener, download, 4));
                    }
                }
            }
            // Group branch tagged DOWNLOAD_REMOVED. The choice between getGroupUpdate and
            // postGroupUpdate follows whether cachedSettings is empty, as in onAdded.
            if (!((LinkedHashMap) settingsProvider.cachedSettings).isEmpty()) {
                int group = download.d0();
                ((FragmentRef) settingsProvider.view).getGroupUpdate(group, download, DownloadEvent.DOWNLOAD_REMOVED);
                for (Set listeners : (Collection<Set>) ((LinkedHashMap) settingsProvider.cachedSettings).values()) {
                    Iterator it = listeners.iterator();
                    while (it.hasNext()) {
                        DownloadListener listener = (DownloadListener) ((WeakReference) it.next()).get();
                        if (listener == null) {
                            it.remove();
                        } else {
                            ((Handler) settingsProvider.settingsFlow).post(new ListenerDownloadRunnable(listener, download, 4));
                        }
                    }
                }
            } else {
                int group2 = download.d0();
                ((FragmentRef) settingsProvider.view).postGroupUpdate(group2, download, DownloadEvent.DOWNLOAD_REMOVED);
            }
            // Per-download check keyed by getId(); it ends the method as in onAdded.
            List list = (List) ((LinkedHashMap) settingsProvider.fetchListeners).get(Integer.valueOf(download.getId()));
            if (list != null) {
                for (WeakReference weakReference : (List<WeakReference>) list) {
                    if (weakReference.get() != null) {
                        throw new ClassCastException();
                    }
                }
            }
        }
    }

    /**
     * Announces a resumed download, with RegistryDownloadRunnable code 1 on ioHandler and
     * ListenerDownloadRunnable code 2 for listeners.
     */
    @Override
    public final void onResumed(Download download) {
        Checks.checkNotNull(download, "download");
        SettingsProvider settingsProvider = this.registry;
        synchronized (settingsProvider.lock) {
            ((Handler) settingsProvider.ioHandler).post(new RegistryDownloadRunnable(settingsProvider, download, 1));
            for (Set listeners : (Collection<Set>) ((LinkedHashMap) settingsProvider.listenerRegistry).values()) {
                Iterator it = listeners.iterator();
                while (it.hasNext()) {
                    DownloadListener listener = (DownloadListener) ((WeakReference) it.next()).get();
                    if (listener == null) {
                        it.remove();
                    } else {
                        ((Handler) settingsProvider.settingsFlow).post(new ListenerDownloadRunnable(listener, download, 2));
                    }
                }
            }
            // Both registries receive the same code 2 runnable, so DOWNLOAD_RESUMED reaches
            // listeners in either map.
            if (!((LinkedHashMap) settingsProvider.cachedSettings).isEmpty()) {
                int group = download.d0();
                ((FragmentRef) settingsProvider.view).getGroupUpdate(group, download, DownloadEvent.DOWNLOAD_RESUMED);
                for (Set listeners : (Collection<Set>) ((LinkedHashMap) settingsProvider.cachedSettings).values()) {
                    Iterator it = listeners.iterator();
                    while (it.hasNext()) {
                        DownloadListener listener = (DownloadListener) ((WeakReference) it.next()).get();
                        if (listener == null) {
                            it.remove();
                        } else {
                            ((Handler) settingsProvider.settingsFlow).post(new ListenerDownloadRunnable(listener, download, 2));
                        }
                    }
                }
            } else {
                int group2 = download.d0();
                ((FragmentRef) settingsProvider.view).postGroupUpdate(group2, download, DownloadEvent.DOWNLOAD_RESUMED);
            }
            List list = (List) ((LinkedHashMap) settingsProvider.fetchListeners).get(Integer.valueOf(download.getId()));
            if (list != null) {
                for (WeakReference weakReference : (List<WeakReference>) list) {
                    if (weakReference.get() != null) {
                        throw new ClassCastException();
                    }
                }
            }
        }
    }

    /**
     * Announces a queued download. newDownload is carried into ListenerFlagRunnable code 2 so each
     * listener receives the flag. No ioHandler step is posted for this event.
     */
    @Override
    public final void onQueued(Download download, boolean newDownload) {
        Checks.checkNotNull(download, "download");
        SettingsProvider settingsProvider = this.registry;
        synchronized (settingsProvider.lock) {
            for (Set listeners : (Collection<Set>) ((LinkedHashMap) settingsProvider.listenerRegistry).values()) {
                Iterator it = listeners.iterator();
                while (it.hasNext()) {
                    DownloadListener listener = (DownloadListener) ((WeakReference) it.next()).get();
                    if (listener == null) {
                        it.remove();
                    } else {
                        ((Handler) settingsProvider.settingsFlow).post(new ListenerFlagRunnable(listener, download, newDownload, 2));
                    }
                }
            }
            // Group branch tagged DOWNLOAD_QUEUED; the flag reaches only the listeners and is not
            // passed to the view call.
            if (!((LinkedHashMap) settingsProvider.cachedSettings).isEmpty()) {
                int group = download.d0();
                ((FragmentRef) settingsProvider.view).getGroupUpdate(group, download, DownloadEvent.DOWNLOAD_QUEUED);
                for (Set listeners : (Collection<Set>) ((LinkedHashMap) settingsProvider.cachedSettings).values()) {
                    Iterator it = listeners.iterator();
                    while (it.hasNext()) {
                        DownloadListener listener = (DownloadListener) ((WeakReference) it.next()).get();
                        if (listener == null) {
                            it.remove();
                        } else {
                            ((Handler) settingsProvider.settingsFlow).post(new ListenerFlagRunnable(listener, download, newDownload, 2));
                        }
                    }
                }
            } else {
                int group2 = download.d0();
                ((FragmentRef) settingsProvider.view).postGroupUpdate(group2, download, DownloadEvent.DOWNLOAD_QUEUED);
            }
            List list = (List) ((LinkedHashMap) settingsProvider.fetchListeners).get(Integer.valueOf(download.getId()));
            if (list != null) {
                for (WeakReference weakReference : (List<WeakReference>) list) {
                    if (weakReference.get() != null) {
                        throw new ClassCastException();
                    }
                }
            }
        }
    }

    /**
     * Announces a completed download. RegistryDownloadRunnable code 4 goes to ioHandler, and
     * listeners get ListenerDownloadRunnable code 5.
     */
    @Override
    public final void onCompleted(Download download) {
        Checks.checkNotNull(download, "download");
        SettingsProvider settingsProvider = this.registry;
        synchronized (settingsProvider.lock) {
            ((Handler) settingsProvider.ioHandler).post(new RegistryDownloadRunnable(settingsProvider, download, 4));
            for (Set listeners : (Collection<Set>) ((LinkedHashMap) settingsProvider.listenerRegistry).values()) {
                Iterator it = listeners.iterator();
                while (it.hasNext()) {
                    DownloadListener listener = (DownloadListener) ((WeakReference) it.next()).get();
                    if (listener == null) {
                        it.remove();
                    } else {
                        ((Handler) settingsProvider.settingsFlow).post(new ListenerDownloadRunnable(listener, download, 5));
                    }
                }
            }
            if (!((LinkedHashMap) settingsProvider.cachedSettings).isEmpty()) {
                int group = download.d0();
                ((FragmentRef) settingsProvider.view).getGroupUpdate(group, download, DownloadEvent.DOWNLOAD_COMPLETED);
                for (Set listeners : (Collection<Set>) ((LinkedHashMap) settingsProvider.cachedSettings).values()) {
                    Iterator it = listeners.iterator();
                    while (it.hasNext()) {
                        DownloadListener listener = (DownloadListener) ((WeakReference) it.next()).get();
                        if (listener == null) {
                            it.remove();
                        } else {
                            ((Handler) settingsProvider.settingsFlow).post(new ListenerDownloadRunnable(listener, download, 5));
                        }
                    }
                }
            } else {
                int group2 = download.d0();
                ((FragmentRef) settingsProvider.view).postGroupUpdate(group2, download, DownloadEvent.DOWNLOAD_COMPLETED);
            }
            List list = (List) ((LinkedHashMap) settingsProvider.fetchListeners).get(Integer.valueOf(download.getId()));
            if (list != null) {
                for (WeakReference weakReference : (List<WeakReference>) list) {
                    if (weakReference.get() != null) {
                        throw new ClassCastException();
                    }
                }
            }
        }
    }

    /**
     * Announces a download waiting on network, with ListenerDownloadRunnable code 0 and no
     * ioHandler step. This is the only callback without a null check, so a null download is posted
     * to listenerRegistry listeners and then throws a NullPointerException at the d0() call,
     * whichever branch runs.
     */
    @Override
    public final void onWaitingOnNetwork(Download download) {
        SettingsProvider settingsProvider = this.registry;
        synchronized (settingsProvider.lock) {
            for (Set listeners : (Collection<Set>) ((LinkedHashMap) settingsProvider.listenerRegistry).values()) {
                Iterator it = listeners.iterator();
                while (it.hasNext()) {
                    DownloadListener listener = (DownloadListener) ((WeakReference) it.next()).get();
                    if (listener == null) {
                        it.remove();
                    } else {
                        ((Handler) settingsProvider.settingsFlow).post(new ListenerDownloadRunnable(listener, download, 0));
                    }
                }
            }
            // Group branch tagged DOWNLOAD_WAITING_ON_NETWORK, with the first argument taken from
            // d0() as in onAdded.
            if (!((LinkedHashMap) settingsProvider.cachedSettings).isEmpty()) {
                int group = download.d0();
                ((FragmentRef) settingsProvider.view).getGroupUpdate(group, download, DownloadEvent.DOWNLOAD_WAITING_ON_NETWORK);
                for (Set listeners : (Collection<Set>) ((LinkedHashMap) settingsProvider.cachedSettings).values()) {
                    Iterator it = listeners.iterator();
                    while (it.hasNext()) {
                        DownloadListener listener = (DownloadListener) ((WeakReference) it.next()).get();
                        if (listener == null) {
                            it.remove();
                        } else {
                            ((Handler) settingsProvider.settingsFlow).post(new ListenerDownloadRunnable(listener, download, 0));
                        }
                    }
                }
            } else {
                int group2 = download.d0();
                ((FragmentRef) settingsProvider.view).postGroupUpdate(group2, download, DownloadEvent.DOWNLOAD_WAITING_ON_NETWORK);
            }
            List list = (List) ((LinkedHashMap) settingsProvider.fetchListeners).get(Integer.valueOf(download.getId()));
            if (list != null) {
                for (WeakReference weakReference : (List<WeakReference>) list) {
                    if (weakReference.get() != null) {
                        throw new ClassCastException();
                    }
                }
            }
        }
    }

    /**
     * Reports progress. The ETA and bytes-per-second values go unchanged into DispatchRunnable12
     * code 2 for each listener, after RegistryInfoRunnable code 1 is queued on ioHandler.
     */
    @Override
    public final void onProgressChanged(DownloadInfo download, long etaInMilliseconds, long downloadedBytesPerSecond) {
        Checks.checkNotNull(download, "download");
        SettingsProvider supervisor = this.registry;
        // Each call posts one ioHandler runnable plus one settingsFlow runnable per live listener
        // across both maps. With three live listeners, that is four runnables per call, besides
        // the view call.
        synchronized (supervisor.lock) {
            ((Handler) supervisor.ioHandler).post(new RegistryInfoRunnable(supervisor, download, 1));
            for (Set listeners : (Collection<Set>) ((LinkedHashMap) supervisor.listenerRegistry).values()) {
                Iterator it = listeners.iterator();
                while (it.hasNext()) {
                    DownloadListener listener = (DownloadListener) ((WeakReference) it.next()).get();
                    if (listener == null) {
                        it.remove();
                    } else {
                        ((Handler) supervisor.settingsFlow).post(new DispatchRunnable12(listener, download, 2, etaInMilliseconds, downloadedBytesPerSecond));
                    }
                }
            }
            if (!((LinkedHashMap) supervisor.cachedSettings).isEmpty()) {
                // Field f again supplies the first view argument, as in onStarted.
                int group = download.f;
                ((FragmentRef) supervisor.view).getGroupUpdate(group, download, DownloadEvent.DOWNLOAD_PROGRESS_CHANGED);
                for (Set listeners : (Collection<Set>) ((LinkedHashMap) supervisor.cachedSettings).values()) {
                    Iterator it = listeners.iterator();
                    while (it.hasNext()) {
                        DownloadListener listener = (DownloadListener) ((WeakReference) it.next()).get();
                        if (listener == null) {
                            it.remove();
                        } else {
                            ((Handler) supervisor.settingsFlow).post(new DispatchRunnable12(listener, download, 2, etaInMilliseconds, downloadedBytesPerSecond));
                        }
                    }
                }
            } else {
                int group2 = download.f;
                ((FragmentRef) supervisor.view).postGroupUpdate(group2, download, DownloadEvent.DOWNLOAD_PROGRESS_CHANGED);
            }
            // Keyed by field b, as in onStarted.
            List list = (List) ((LinkedHashMap) supervisor.fetchListeners).get(download.b);
            if (list != null) {
                for (WeakReference weakReference : (List<WeakReference>) list) {
                    if (weakReference.get() != null) {
                        throw new ClassCastException();
                    }
                }
            }
        }
    }

    /**
     * Announces a failed download with its error type and exception. RegistryDownloadRunnable code
     * 3 is queued on ioHandler, and every live listener gets ListenerErrorRunnable code 15
     * carrying both values.
     */
    @Override
    public final void onError(Download download, DownloadErrorType error, Exception throwable) {
        Checks.checkNotNull(download, "download");
        // error must be non-null, but throwable is not checked, so listeners may receive a null
        // exception.
        Checks.checkNotNull(error, "error");
        SettingsProvider supervisor = this.registry;
        synchronized (supervisor.lock) {
            ((Handler) supervisor.ioHandler).post(new RegistryDownloadRunnable(supervisor, download, 3));
            for (Set listeners : (Collection<Set>) ((LinkedHashMap) supervisor.listenerRegistry).values()) {
                Iterator it = listeners.iterator();
                while (it.hasNext()) {
                    DownloadListener listener = (DownloadListener) ((WeakReference) it.next()).get();
                    if (listener == null) {
                        it.remove();
                    } else {
                        ((Handler) supervisor.settingsFlow).post(new ListenerErrorRunnable(listener, download, error, throwable, 15));
                    }
                }
            }
            // Group branch tagged DOWNLOAD_ERROR; the view call gets only the download, not the
            // error or the exception.
            if (!((LinkedHashMap) supervisor.cachedSettings).isEmpty()) {
                int group = download.d0();
                ((FragmentRef) supervisor.view).getGroupUpdate(group, download, DownloadEvent.DOWNLOAD_ERROR);
                for (Set listeners : (Collection<Set>) ((LinkedHashMap) supervisor.cachedSettings).values()) {
                    Iterator it = listeners.iterator();
                    while (it.hasNext()) {
                        DownloadListener listener = (DownloadListener) ((WeakReference) it.next()).get();
                        if (listener == null) {
                            it.remove();
                        } else {
                            ((Handler) supervisor.settingsFlow).post(new ListenerErrorRunnable(listener, download, error, throwable, 15));
                        }
                    }
                }
            } else {
                int group2 = download.d0();
                ((FragmentRef) supervisor.view).postGroupUpdate(group2, download, DownloadEvent.DOWNLOAD_ERROR);
            }
            List list = (List) ((LinkedHashMap) supervisor.fetchListeners).get(Integer.valueOf(download.getId()));
            if (list != null) {
                for (WeakReference weakReference : (List<WeakReference>) list) {
                    if (weakReference.get() != null) {
                        throw new ClassCastException();
                    }
                }
            }
        }
    }

    /**
     * Announces a paused download, with RegistryDownloadRunnable code 0 on ioHandler and then
     * ListenerDownloadRunnable code 1 for listeners.
     */
    @Override
    public final void onPaused(Download download) {
        Checks.checkNotNull(download, "download");
        SettingsProvider supervisor = this.registry;
        // Across these callbacks the ListenerDownloadRunnable codes are 0 waiting on network, 1
        // paused, 2 resumed, 3 added, 4 removed and 5 completed. The RegistryDownloadRunnable
        // codes are 0 paused, 1 resumed, 2 removed, 3 error and 4 completed.
        synchronized (supervisor.lock) {
            ((Handler) supervisor.ioHandler).post(new RegistryDownloadRunnable(supervisor, download, 0));
            for (Set listeners : (Collection<Set>) ((LinkedHashMap) supervisor.listenerRegistry).values()) {
                Iterator it = listeners.iterator();
                while (it.hasNext()) {
                    DownloadListener listener = (DownloadListener) ((WeakReference) it.next()).get();
                    if (listener == null) {
                        it.remove();
                    } else {
                        ((Handler) supervisor.settingsFlow).post(new ListenerDownloadRunnable(listener, download, 1));
                    }
                }
            }
            if (!((LinkedHashMap) supervisor.cachedSettings).isEmpty()) {
                int group = download.d0();
                ((FragmentRef) supervisor.view).getGroupUpdate(group, download, DownloadEvent.DOWNLOAD_PAUSED);
                for (Set listeners : (Collection<Set>) ((LinkedHashMap) supervisor.cachedSettings).values()) {
                    Iterator it = listeners.iterator();
                    while (it.hasNext()) {
                        DownloadListener listener = (DownloadListener) ((WeakReference) it.next()).get();
                        if (listener == null) {
                            it.remove();
                        } else {
                            ((Handler) supervisor.settingsFlow).post(new ListenerDownloadRunnable(listener, download, 1));
                        }
                    }
                }
            } else {
                int group2 = download.d0();
                ((FragmentRef) supervisor.view).postGroupUpdate(group2, download, DownloadEvent.DOWNLOAD_PAUSED);
            }
            // Last step, keyed by getId(); see onAdded for how the lookup ends.
            List list = (List) ((LinkedHashMap) supervisor.fetchListeners).get(Integer.valueOf(download.getId()));
            if (list != null) {
                for (WeakReference weakReference : (List<WeakReference>) list) {
                    if (weakReference.get() != null) {
                        throw new ClassCastException();
                    }
                }
            }
        }
    }
}
