/*
 * A single adapter that implements many callback interfaces from ad, video, analytics and app
 * code, holding an int kind and two untyped captured objects. Each callback casts first and second
 * to the types it needs and forwards them, with its own argument, to another method. Where one
 * interface method serves several targets (accept, invoke, execute() and a(Object)), kind picks
 * the target, and any unlisted kind falls through to the final default call. The kind given to the
 * constructor must therefore match the interface the instance is used through, or the casts throw
 * ClassCastException. Two callbacks hold app logic: resolveRecommendedItem finds the module for a
 * task in the painting database, and execute() either deletes uploaded events or records dropped
 * ones.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;

import androidx.room.util.DBUtil;

import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapters.UnityAdsMediationAdapter;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.PaintingDataBase_Impl;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.buildlight.VastResult;
import com.smaato.sdk.video.vast.buildlight.VastTreeBuilder;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VerificationParser;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.yandex.mobile.ads.impl.u62;
import com.yandex.mobile.ads.impl.uf2;

import io.bidmachine.util.Executable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.pubnative.lite.sdk.InterstitialActionBehaviour;
import net.pubnative.lite.sdk.vpaid.InvalidCTAUrlListener;
import net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast;

public final class CallbackAdapter3 implements EmitterSource, CompletableAction, IUnityAdsTokenListener, GuardedOperation, NonNullConsumer, InvalidCTAUrlListener,
        Executable, com.my.target.l.b, com.yandex.mobile.ads.impl.wr0.b, com.yandex.mobile.ads.impl.wr0.a, com.yandex.mobile.ads.impl.gj0.b,
        com.dravivan.sdk.video.exo.util.q {
    /**
     * Chooses the target inside the multi-purpose callbacks; the values handled here are 4, 6 and
     * 7, 13 to 21, and 24 to 28. Callbacks with a single target ignore it.
     */
    public final int kind;
    /**
     * Its type depends on which callback the instance serves; it is usually the receiver or the
     * first argument of the forwarded call.
     */
    public final Object first;
    public final Object second;

    public CallbackAdapter3(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void a(Bitmap bitmap) {
        com.yandex.mobile.ads.impl.ck0.d((com.yandex.mobile.ads.impl.ck0) this.first, (com.yandex.mobile.ads.impl.uj0) this.second, bitmap);
    }

    @Override
    public void accept(Object object) {
        // Kind 6 hands a VAST result to the tree builder and kind 7 a parse result to the
        // verification parser; every other kind is treated as a video-clicks parse result.
        switch (this.kind) {
            case 6:
                VastTreeBuilder.a((HashSet) this.first, (NonNullConsumer) this.second, (VastResult) object);
                return;
            case 7:
                VerificationParser.f((Verification.Builder) this.first, (List) this.second, (ParseResult) object);
                return;
        }
        VideoClicksParser.b((VideoClicks.Builder) this.first, (List) this.second, (ParseResult) object);
    }

    @Override
    public void onActionResult(CompletionSignal signal) {
        ((ActivityCallback) this.first).onActivityReady((TaskFinishedWithRecommendListActivity) this.second);
        // The signal is completed only after onActivityReady returns, so if that call throws,
        // complete is never reached.
        signal.complete();
    }

    @Override
    public void execute(Object object) {
        io.bidmachine.rendering.internal.controller.b.a((io.bidmachine.rendering.internal.controller.b) this.first, (io.bidmachine.rendering.internal.controller.e) this.second, (io.bidmachine.rendering.model.Error) object);
    }

    @Override
    public void invalidCTAUrl() {
        ViewControllerVast.f((ViewControllerVast) this.first, (InterstitialActionBehaviour) this.second);
    }

    @Override
    public void invoke(Object object) {
        int kind = this.kind;
        Object obj = this.first;
        Object obj2 = this.second;
        com.yandex.mobile.ads.impl.ld ldVar = (com.yandex.mobile.ads.impl.ld) object;
        // Kinds 13 to 21 each pick a bz method whose second parameter has a different type; any
        // other kind takes the f10 call at the end.
        switch (kind) {
            case 13:
                com.yandex.mobile.ads.impl.bz.T((com.yandex.mobile.ads.impl.ld.a) obj, (u62) obj2, ldVar);
                return;
            case 14:
                com.yandex.mobile.ads.impl.bz.X((com.yandex.mobile.ads.impl.ld.a) obj, (com.yandex.mobile.ads.impl.di1.a) obj2, ldVar);
                return;
            case 15:
                com.yandex.mobile.ads.impl.bz.g((com.yandex.mobile.ads.impl.ld.a) obj, (com.yandex.mobile.ads.impl.g01) obj2, ldVar);
                return;
            case 16:
                com.yandex.mobile.ads.impl.bz.H((com.yandex.mobile.ads.impl.ld.a) obj, (com.yandex.mobile.ads.impl.gv) obj2, ldVar);
                return;
            case 17:
                com.yandex.mobile.ads.impl.bz.G((com.yandex.mobile.ads.impl.ld.a) obj, (com.yandex.mobile.ads.impl.iw0) obj2, ldVar);
                return;
            case 18:
                com.yandex.mobile.ads.impl.bz.O((com.yandex.mobile.ads.impl.ld.a) obj, (List) obj2, ldVar);
                return;
            case 19:
                com.yandex.mobile.ads.impl.bz.S((com.yandex.mobile.ads.impl.ld.a) obj, (com.yandex.mobile.ads.impl.hw0) obj2, ldVar);
                return;
            case 20:
                com.yandex.mobile.ads.impl.bz.a0((com.yandex.mobile.ads.impl.ld.a) obj, (uf2) obj2, ldVar);
                return;
            case 21:
                com.yandex.mobile.ads.impl.bz.I((com.yandex.mobile.ads.impl.ld.a) obj, (com.yandex.mobile.ads.impl.xh1) obj2, ldVar);
                return;
        }
        com.yandex.mobile.ads.impl.bz.s((com.yandex.mobile.ads.impl.ld.a) obj, (com.yandex.mobile.ads.impl.f10) obj2, ldVar);
    }

    @Override
    public void resolveRecommendedItem(ResultEmitter emitter) {
        // Second holds the task id to look up, and first holds the activity that receives the
        // found key.
        String str = (String) this.second;
        DatabaseProvider databaseProvider = DaoProvider.databaseProvider;
        // The result of getDatabase is dropped; sInstancePaintingDB is read afterwards and must be
        // set by then, or throwUninitialized is called.
        databaseProvider.getDatabase();
        PaintingDataBase database = DaoProvider.sInstancePaintingDB;
        String moduleId = null;
        if (database == null) {
            Checks.throwUninitialized("sInstancePaintingDB");
            throw null;
        }
        TaskModuleDao taskModuleDao = (TaskModuleDao) ((PaintingDataBase_Impl) database).lazyDao2.getValue();
        RoomQueryFunction taskModuleQuery = new RoomQueryFunction(20);
        // The whole task-module list is loaded synchronously on the calling thread before it is
        // scanned.
        Iterator iterator = ((Iterable) (List) DBUtil.performBlocking(taskModuleDao.database, true, true, taskModuleQuery)).iterator();
        String str2;
        // First look for a task module whose comma-separated task ids contain the task.
        findModuleKey:
        while (true) {
            if (!iterator.hasNext()) {
                str2 = null;
                break;
            }
            TaskModuleEntity entity = (TaskModuleEntity) iterator.next();
            String[] delimiters = {","};
            // For example, taskIds "a, b,a" splits into "a", " b" and "a", which trim and dedupe
            // to {a, b}, so task id "b" matches.
            Iterable parts = (Iterable) StringExtensions.split(entity.taskIds, delimiters, 0, 6);
            ArrayList trimmedIds = new ArrayList<>(IterableExtensions.collectionSizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                trimmedIds.add(StringExtensions.trim(part).toString());
            }
            Iterator idIterator = CollectionExtensions.toSet(trimmedIds).iterator();
            do {
                if (!idIterator.hasNext()) {
                    // When an entity's ids run out without a match, the labeled continue moves on
                    // to the next entity.
                    continue findModuleKey;
                }
            } while (!Checks.areEqual((String) idIterator.next(), str));
            // The first matching entity wins, and later matches are never examined.
            str2 = entity.moduleKey;
            break;
        }
        TaskFinishedWithRecommendListActivity activity = (TaskFinishedWithRecommendListActivity) this.first;
        // The key is assigned even when null; the fallback below then overwrites it with the
        // module id or null.
        activity.moduleKey = str2;
        if (str2 == null) {
            // Otherwise fall back to the modules listing the task.
            ModuleDao moduleDao = databaseProvider.getDatabase().moduleDao();
            RoomQueryFunction moduleQuery = new RoomQueryFunction(21);
            findModuleId:
            for (ModuleEntity module : (List<ModuleEntity>) DBUtil.performBlocking(moduleDao.database, true, true, moduleQuery)) {
                // The comparison calls equals on each split id, so the first module listing the
                // task wins.
                Iterator splitTaskIds = module.splitTaskIds().iterator();
                do {
                    if (!splitTaskIds.hasNext()) {
                        continue findModuleId;
                    }
                } while (!((String) splitTaskIds.next()).equals(str));
                moduleId = module.moduleId;
                break;
            }
            activity.moduleKey = moduleId;
            // Nothing is emitted when neither lookup finds the task; the activity's moduleKey is
            // then left null.
            if (moduleId != null) {
                // The leading "1" marks a fallback module id, as against "0" for a task module key
                // below.
                emitter.emit(new String[] { "1", moduleId });
            }
            return;
        }
        // For example, task "t5" found in a task module keyed "m2" emits {"0", "m2"}.
        emitter.emit(new String[] { "0", str2 });
    }

    @Override
    public void onUnityAdsTokenReady(String str) {
        // Like the other single-target callbacks, this one forwards the same way for any kind.
        UnityAdsMediationAdapter.a((UnityAdsMediationAdapter) this.first, (MaxSignalCollectionListener) this.second, str);
    }

    @Override
    public void a(com.my.target.t t, com.my.target.m m) {
        // The second object is the payload, and the callback's first argument is cast to the g3
        // response.
        com.my.target.v3 payload = (com.my.target.v3) this.second;
        com.my.target.g3 response = (com.my.target.g3) t;
        ((com.my.target.b3) this.first).b(payload, response, m);
    }

    @Override
    public Object execute() {
        switch (this.kind) {
            case 4: {
                LocalEventStore eventStore = (LocalEventStore) ((EventUploader) this.first).eventStore;
                Iterable ids = (Iterable) this.second;
                // An empty id iterable issues no statement at all.
                if (ids.iterator().hasNext()) {
                    // The ids are joined into the SQL text by toIdList, not bound as parameters.
                    String sql = "DELETE FROM events WHERE _id in " + LocalEventStore.toIdList(ids);
                    eventStore.getDb().compileStatement(sql).execute();
                }
                return null;
            }
            // Every kind other than 4 expects second to be a HashMap from log source to Integer
            // count; for example, {"src": 3} records 3 dropped events for "src" with the
            // invalid-payload reason.
            default: {
                EventUploader uploader = (EventUploader) this.first;
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.second).entrySet()) {
                    long count = ((Integer) entry.getValue()).intValue();
                    DropReason invalidPayloadError = DropReason.INVALID_PAYLOD;
                    String logSource = (String) entry.getKey();
                    ((LocalEventStore) uploader.metricsStore).recordDroppedEvent(count, invalidPayloadError, logSource);
                }
                return null;
            }
        }
    }

    @Override
    public void a(Object object) {
        int kind = this.kind;
        Object obj = this.first;
        Object obj2 = this.second;
        com.dravivan.sdk.video.exo.analytics.c cVar = (com.dravivan.sdk.video.exo.analytics.c) object;
        // Kinds 24 to 28 pick the e.a overload by the second object's type; any other kind uses
        // the v2 overload.
        switch (kind) {
            case 24:
                com.dravivan.sdk.video.exo.analytics.e.a((com.dravivan.sdk.video.exo.analytics.a) obj, (List) obj2, cVar);
                return;
            case 25:
                com.dravivan.sdk.video.exo.analytics.e.a((com.dravivan.sdk.video.exo.analytics.a) obj, (com.dravivan.sdk.video.exo.i1) obj2, cVar);
                return;
            case 26:
                com.dravivan.sdk.video.exo.analytics.e.a((com.dravivan.sdk.video.exo.analytics.a) obj, (com.dravivan.sdk.video.exo.video.y) obj2, cVar);
                return;
            case 27:
                com.dravivan.sdk.video.exo.analytics.e.a((com.dravivan.sdk.video.exo.analytics.a) obj, (com.dravivan.sdk.video.exo.v1) obj2, cVar);
                return;
            case 28:
                com.dravivan.sdk.video.exo.analytics.e.a((com.dravivan.sdk.video.exo.analytics.a) obj, (com.dravivan.sdk.video.exo.x1) obj2, cVar);
                return;
        }
        com.dravivan.sdk.video.exo.analytics.e.a((com.dravivan.sdk.video.exo.analytics.a) obj, (com.dravivan.sdk.video.exo.v2) obj2, cVar);
    }

    @Override
    public void a(Object object, com.yandex.mobile.ads.impl.yb0 yb0) {
        // This two-argument callback ignores kind and always forwards to bz.M with the ld cast of
        // its first argument.
        com.yandex.mobile.ads.impl.bz.M((com.yandex.mobile.ads.impl.bz) this.first, (com.yandex.mobile.ads.impl.di1) this.second, (com.yandex.mobile.ads.impl.ld) object, yb0);
    }
}
