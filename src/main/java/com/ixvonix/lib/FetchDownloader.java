/*
 * Owns one process-wide download client, built in the static initializer, and offers helpers that
 * queue downloads and attach listeners to it. Initialization picks a context and builds the
 * download config. It then reuses or creates the shared modules registered under
 * "LibGlobalFetchLib" in FetchModulesPool, so clients in that namespace share the worker, database
 * and observers. The client is published in fetcher only after the init of its request handler has
 * been posted to the worker.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Handler;

import androidx.room.migration.Migration;

import com.norsalix.art.PaintingApplication;
import com.tonyodev.fetch2.Request;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

public abstract class FetchDownloader {
    /**
     * Maps a request's n key to a weak reference to the listener last attached for that request,
     * so enqueueWithListener can replace it.
     */
    public static final LinkedHashMap listenerRefs;
    public static final DownloadClient fetcher;
    public static final LinkedHashMap pendingListeners;

    static {
        Reference reference = AppContextHolder.contextRef;
        Context context;
        // The context is looked up in this order: the AppContextHolder weak reference, then
        // ContextProvider, then PaintingApplication.instance. If all three are null, checkNotNull
        // throws and class initialization fails.
        if (reference == null || (context = (Context) reference.get()) == null) {
            context = ContextProvider.getContext();
            if (context == null) {
                context = PaintingApplication.instance;
                Intrinsics.checkNotNull(context);
            }
        }
        // The application context is used, so the long-lived client never keeps an activity alive.
        Context applicationContext = context.getApplicationContext();
        HttpBackend httpBackend = FetchConstants.defaultHandler;
        DownloadLogger logger = FetchConstants.logger;
        DownloadStore store = FetchConstants.defaultStore;
        Intrinsics.checkNotNullExpressionValue(applicationContext, "appContext");
        // Temporary download files go under the app's files directory in _fetchData/temp.
        TempStorage tempStorage = new TempStorage(applicationContext, applicationContext.getFilesDir().getAbsoluteFile() + "/_fetchData/temp", 0);
        // Only the default "fetch2" tag is renamed, and another tag is kept. FetchConstants.logger
        // is a shared object, so every user of it sees the rename.
        if (logger.tag.equals("fetch2")) {
            logger.tag = "LibGlobalFetchLib";
        }
        DownloadConfig config = new DownloadConfig(applicationContext, httpBackend, logger, store, tempStorage);
        FetchModules modules;
        // Holding the pool lock makes the lookup-or-create step and the usage count update atomic
        // for threads that build clients at the same time.
        synchronized (FetchModulesPool.lock) {
            LinkedHashMap holders = FetchModulesPool.holders;
            // Reuse the modules already created for this namespace
            InstanceHolder holder = (InstanceHolder) holders.get("LibGlobalFetchLib");
            if (holder != null) {
                WorkerHandler cachedWorker = holder.workerHandler;
                DatabaseManager cachedDatabase = holder.databaseManager;
                DownloadInfoProvider cachedProvider = holder.infoProvider;
                DownloadObserver cachedObserver = holder.observer;
                Handler cachedHandler = holder.uiHandler;
                TaskCounter cachedCounter = holder.counter;
                SettingsCache cachedSettings = holder.coordinator;
                // Only the config is new here. The worker, database, provider, observer, handler,
                // counter and settings all come from the cached holder.
                modules = new FetchModules(config, cachedWorker, cachedDatabase, cachedProvider, cachedObserver, cachedHandler, cachedCounter, cachedSettings);
            } else {
                WorkerHandler newWorker = new WorkerHandler();
                MigrationListener migrationListener = new MigrationListener();
                // Room migrations, one for each step from schema version 1 to version 7.
                Migration[] migrations = {new SchemaMigration(1, 2, 2), new SchemaMigration(2, 3, 5), new SchemaMigration(3, 4, 4), new SchemaMigration(4, 5, 1),
                        new SchemaMigration(5, 6, 0), new SchemaMigration(6, 7, 3)};
                TempStorage databaseStorage = new TempStorage(applicationContext, applicationContext.getFilesDir().getAbsoluteFile() + "/_fetchData/temp", 0);
                DatabaseConfig databaseConfig = new DatabaseConfig(applicationContext, logger, migrations, migrationListener, databaseStorage);
                DatabaseManager databaseManager = new DatabaseManager(databaseConfig);
                DownloadInfoProvider infoProvider = new DownloadInfoProvider(databaseManager);
                TaskCounter counter = new TaskCounter(6);
                DownloadObserver observer = new DownloadObserver(infoProvider);
                Handler mainHandler = FetchModulesPool.mainHandler;
                SettingsCache settings = new SettingsCache(observer, infoProvider, mainHandler);
                modules = new FetchModules(config, newWorker, databaseManager, infoProvider, observer, mainHandler, counter, settings);
                QueueProcessor processor = (QueueProcessor) modules.processor;
                // Registers the new modules, together with the processor that FetchModules
                // created, so later initializations in this namespace reuse them.
                holders.put("LibGlobalFetchLib", new InstanceHolder(newWorker, databaseManager, infoProvider, observer, mainHandler, counter, settings, processor));
            }
            WorkerHandler usedWorker = (WorkerHandler) modules.workerHandler;
            synchronized (usedWorker.lock) {
                // A closed worker is not counted. Otherwise each client built on this worker
                // raises usageCount by one.
                if (!usedWorker.closed) {
                    usedWorker.usageCount++;
                }
            }
        }
        DownloadConfig activeConfig = (DownloadConfig) modules.config;
        DownloadLogger activeLogger = activeConfig.logger;
        WorkerHandler workerHandler = (WorkerHandler) modules.workerHandler;
        Handler handler = (Handler) modules.uiHandler;
        RequestHandler requestHandler = (RequestHandler) modules.requestHandler;
        SettingsCache settingsCache = (SettingsCache) modules.coordinator;
        DatabaseManager activeDatabase = (DatabaseManager) modules.databaseManager;
        DownloadClient client = new DownloadClient(activeConfig, workerHandler, handler, requestHandler, activeLogger, settingsCache, activeDatabase);
        // The init is posted under the client's lock, the same lock enqueueWithListener holds when
        // it posts to the worker.
        synchronized (client.lock) {
            // The handler's init is queued on the worker thread before the client is published.
            workerHandler.post((Runnable) requestHandler::init);
        }
        fetcher = client;
        pendingListeners = new LinkedHashMap();
        listenerRefs = new LinkedHashMap();
    }

    /**
     * Builds a fetch Request for the URL and target file and sets its e and f fields to 1 and 2.
     * It logs the request id with taskId and the listener, then submits everything as a
     * TaskRequest whose last argument is 6. taskId, downloadUrl and saveFile must not be null.
     */
    public static void download(String taskId, String downloadUrl, String saveFile, DownloadListener listener) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
        Intrinsics.checkNotNullParameter(saveFile, "saveFile");
        Request request = new Request(downloadUrl, saveFile);
        request.e = 1;
        request.f = 2;
        StringBuilder builder = new StringBuilder("download request.id = ");
        GeneratedCodeHelpers.appendAll(builder, request.n, ", taskId ", taskId, "  ");
        Logger2.log("J90", builder.append(listener).toString());
        fetcher.submit(new TaskRequest(request, listener, taskId, 6));
    }

    /**
     * Attaches a listener to one request and replaces any listener attached earlier under the same
     * request.n key. The old listener is removed from the client only while its weak reference
     * still resolves. One that has already been collected is just overwritten in the map.
     */
    public static void enqueueWithListener(Request request, DownloadListener listener) {
        // The caller's listener is wrapped together with the request. This wrapper is what gets
        // stored and posted, not the listener itself.
        RequestListener requestListener = new RequestListener(request, listener);
        LinkedHashMap linkedHashMap = listenerRefs;
        Reference reference = (WeakReference) linkedHashMap.get(request.n);
        DownloadListener previous = null;
        if (reference != null) {
            previous = (DownloadListener) reference.get();
        }
        if (previous != null) {
            fetcher.removeListener(previous);
        }
        linkedHashMap.put(request.n, new WeakReference(requestListener));
        DownloadClient client = fetcher;
        client.getClass();
        synchronized (client.lock) {
            WorkerHandler workerHandler = (WorkerHandler) client.workerHandler;
            // The client and the wrapper are handed to the worker handler in a TaskSwitchCallable.
            // The map above has already been updated synchronously.
            workerHandler.post(new TaskSwitchCallable(10, client, requestListener));
        }
    }
}
