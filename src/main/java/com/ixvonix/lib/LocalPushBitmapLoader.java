/*
 * Coroutine body that gathers the bitmaps for a local push notification and then starts a
 * LocalPushNotifier with them. For the IN_PROGRESS window it picks one stored task state and loads
 * that task's saved preview file into bookTaskBitmap; for any other window it loads
 * pushData.imageUrl into taskCompletedBitmap. Both paths then decode the launcher icon into
 * largeIconBitmap and launch the notifier on the IO dispatcher with the title, body, pending
 * intent and all three holders. Each failed load is reported as a non-fatal error and leaves its
 * holder unchanged, so the notifier still runs.
 */
package com.ixvonix.lib;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;

import com.bumptech.glide.Glide;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.worker.LocalPushWorker;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class LocalPushBitmapLoader extends SuspendLambda implements LambdaFunction2 {
    public final PushWindow $type;
    public final LocalPushWorker $localPushWorker;
    /**
     * The ResultHolder fields are written here through value and then handed to the notifier,
     * which receives these same objects.
     */
    public final ResultHolder $bookTaskBitmap;
    public final PushData $pushData;
    public final ResultHolder $taskCompletedBitmap;
    public final ResultHolder $largeIconBitmap;
    public final String $title;
    public final String $body;
    public final PendingIntent $pendingIntent;

    public LocalPushBitmapLoader(PushWindow pushType, LocalPushWorker localPushWorker, ResultHolder bookTaskBitmap, PushData pushData, ResultHolder taskCompletedBitmap, ResultHolder largeIconBitmap, String title, String body, PendingIntent pendingIntent, Continuation continuation) {
        super(2, continuation);
        this.$type = pushType;
        this.$localPushWorker = localPushWorker;
        this.$bookTaskBitmap = bookTaskBitmap;
        this.$pushData = pushData;
        this.$taskCompletedBitmap = taskCompletedBitmap;
        this.$largeIconBitmap = largeIconBitmap;
        this.$title = title;
        this.$body = body;
        this.$pendingIntent = pendingIntent;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Copies receive the same holder objects, so a run of any copy writes into the holders the
        // caller supplied.
        return new LocalPushBitmapLoader(this.$type, this.$localPushWorker, this.$bookTaskBitmap, this.$pushData, this.$taskCompletedBitmap, this.$largeIconBitmap, this.$title, this.$body, this.$pendingIntent, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        LocalPushBitmapLoader loader = (LocalPushBitmapLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so the whole body, blocking image loads included, runs on
        // the calling thread before Unit is returned.
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FlowUtils.throwOnFailure(obj);
        if (this.$type.equals(LaunchWindow.IN_PROGRESS)) {
            ArrayList pausedTasks = FlagStore.getTaskBriefs();
            Iterable executeStates = (Iterable) FlagStore.getExecuteStates();
            // Keep only the states that belong to a paused task of type 0
            ArrayList matchedStates = new ArrayList();
            for (Object element : executeStates) {
                ExecuteState state = (ExecuteState) element;
                if (!pausedTasks.isEmpty()) {
                    Iterator it = pausedTasks.iterator();
                    while (it.hasNext()) {
                        PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) it.next();
                        // A state is kept when some brief has the same id and task type 0; the
                        // break stops at the first match, so each state is added at most once.
                        if (Intrinsics.areEqual(paintingTaskBrief.getId(), state.id) && paintingTaskBrief.getTaskType() == 0) {
                            matchedStates.add(element);
                            break;
                        }
                    }
                }
            }
            // One state is chosen from the matches with ExecuteStateOrdering.COMPARATOR. No match,
            // or a chosen state with a null id, returns before the notifier is launched, so
            // nothing is started for this run.
            ExecuteState executeState = (ExecuteState) CollectionUtils.selectWith(matchedStates, ExecuteStateOrdering.COMPARATOR);
            if (executeState == null) {
                return Unit.INSTANCE;
            }
            String taskId = executeState.id;
            if (taskId == null) {
                return Unit.INSTANCE;
            }
            try {
                Context applicationContext = this.$localPushWorker.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                String previewPath = PaintingTask.Companion.getPreviewPath(applicationContext, taskId);
                // The preview is loaded only if its file exists; otherwise bookTaskBitmap keeps
                // its earlier value.
                if (FileUtils.exists(previewPath)) {
                    // submit().get() blocks this thread until Glide finishes; a failed load throws
                    // here and ends up in the catch below.
                    this.$bookTaskBitmap.value = Glide.with(this.$localPushWorker.getApplicationContext()).asBitmap().load(new File(previewPath)).submit().get();
                }
            } catch (Exception e) {
                CrashReporter.reportNonFatal(new RuntimeException(StringConcat.concatStrings("LocalPush banner bitmap: ", e.getMessage())));
            }
        } else {
            String imageUrl = this.$pushData.imageUrl;
            // A null or blank URL skips the load and leaves taskCompletedBitmap as it was.
            if (imageUrl != null && !StringUtils.isBlank(imageUrl)) {
                try {
                    this.$taskCompletedBitmap.value = Glide.with(this.$localPushWorker.getApplicationContext()).asBitmap().load(imageUrl).submit().get();
                } catch (Exception e) {
                    CrashReporter.reportNonFatal(new RuntimeException(StringConcat.concatStrings("LocalPush banner bitmap: ", e.getMessage())));
                }
            }
        }
        try {
            // The icon decode runs on both paths, after the branch-specific image load.
            this.$largeIconBitmap.value = BitmapFactory.decodeResource(this.$localPushWorker.getApplicationContext().getResources(), DrawableIds.ic_launcher);
        } catch (Exception e) {
            CrashReporter.reportNonFatal(new RuntimeException(StringConcat.concatStrings("LocalPush large icon: ", e.getMessage())));
        }
        // The notifier is launched in a scope created here from a new job, not in this coroutine's
        // scope.
        ContextScope scope = CoroutineScopes.create(CoroutineScopes.newJob());
        LocalPushNotifier notifier = new LocalPushNotifier(this.$type, this.$localPushWorker, this.$title, this.$body, this.$bookTaskBitmap, this.$pendingIntent, this.$taskCompletedBitmap, this.$largeIconBitmap);
        Intrinsics.launch(scope, IoDispatcher.dispatcher, null, (coroutineScope, continuation) -> notifier.invoke((Continuation) continuation), 2);
        return Unit.INSTANCE;
    }
}
