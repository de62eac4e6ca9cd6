/*
 * Packs several unrelated callbacks into one class, and its int kind picks the branch in each
 * method that switches. execute forwards to one AdProcessCallback hook, get returns one lazily
 * built value, and the two bundle readers choose between an ad playback state and an ad group. The
 * flag setter c, window insets, the component processor and the achievement loader ignore kind. A
 * kind not named in a switch takes that switch's default, so the shared kinds 0, 1 and 2 get
 * processFinished, AdaptiveRenderingParams.g and an ad group.
 */
package com.ixvonix.lib;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.AdPlaybackState;
import androidx.room.util.DBUtil;

import com.google.firebase.abt.component.AbtRegistrar;
import com.norsalix.art.database.entity.AchievementInfo;
import com.norsalix.art.model.Achievement;
import com.vungle.ads.internal.ui.AdActivity;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdRequest;
import io.bidmachine.Executable;
import io.bidmachine.ads.networks.adaptiverendering.AdaptiveRenderingParams;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

final public class TypedDispatcher implements Processor, AchievementLoader, com.facebook.internal.o, OnApplyWindowInsetsListener, LazyValue, Executable {

    /**
     * Shared instances for kinds 0 to 2; any other kind needs its own instance from the
     * constructor.
     */
    public static final TypedDispatcher KIND_ZERO = new TypedDispatcher(0);
    public static final TypedDispatcher KIND_ONE = new TypedDispatcher(1);
    public static final TypedDispatcher KIND_TWO = new TypedDispatcher(2);

    public final int kind;

    public TypedDispatcher(int kind) {
        this.kind = kind;
    }

    public void onReset() {

    }

    @Override
    public void c(boolean flag) {
        // Both branches write flag into FeatureFlag.flag, so c(false) clears it. The write only
        // happens when LoggingGuard does not report FeatureFlag disabled, and a throwable from it
        // goes to handleThrowable instead of reaching the caller.
        if (flag) {

            FeatureFlag featureFlag = FeatureFlag.instance;
            if (!LoggingGuard.isDisabled(FeatureFlag.class)) {
                try {
                    FeatureFlag.flag.set(true);
                } catch (Throwable throwable) {
                    LoggingGuard.handleThrowable(FeatureFlag.class, throwable);
                }
            }
        } else {

            FeatureFlag featureFlag = FeatureFlag.instance;
            if (!LoggingGuard.isDisabled(FeatureFlag.class)) {
                try {
                    FeatureFlag.flag.set(false);
                } catch (Throwable throwable) {
                    LoggingGuard.handleThrowable(FeatureFlag.class, throwable);
                }
            }
        }
    }

    @Override // io.bidmachine.Executable
    public void execute(Object obj) {

        // obj is cast without a check, so anything that is not an AdProcessCallback throws
        // ClassCastException. Any kind outside 14 to 21, such as 0, calls processFinished.
        switch (this.kind) {
            case 14:
                ((AdProcessCallback) obj).processDestroy();
                return;
            case 15:
                ((AdProcessCallback) obj).processLoadSuccess();
                return;
            case 16:
                ((AdProcessCallback) obj).processExpired();
                return;
            case 17:
                ((AdProcessCallback) obj).processClicked();
                return;
            case 18:
                ((AdProcessCallback) obj).processVisibilityTrackerImpression();
                return;
            case 19:
                ((AdProcessCallback) obj).processShown();
                return;
            case 20:
                ((AdProcessCallback) obj).processClosed();
                return;
            case 21:
                ((AdProcessCallback) obj).processFillAd();
                return;
            default:
                ((AdProcessCallback) obj).processFinished();
                return;
        }
    }

    /** Each kind is media3's own fromBundle of its type, with the library's keys. */
    public Object fromBundle_2(Bundle bundle) {

        // Kind 8 returns the whole playback state; every other kind, the shared ones included,
        // returns a single ad group.
        switch (this.kind) {
            case 8:
                // A missing group list gives no ad groups; a missing content duration is the
                // time-unset marker and a missing resume position 0.
                return AdPlaybackState.fromBundle(bundle);
            default:
                return AdPlaybackState.AdGroup.fromBundle(bundle);
        }
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {

        return AdActivity.a(view, windowInsetsCompat);
    }

    @Override // io.bidmachine.utils.lazy.LazyValue

    public Object get() {
        // Example: kind 12 returns AdRequest.c(), while an unlisted kind such as 22 or 0 falls to
        // AdaptiveRenderingParams.g().
        switch (this.kind) {
            case 11:
                return AdRequest.e();
            case 12:
                return AdRequest.c();
            case 13:
                return AdRequest.i();
            case 23:
                return AdaptiveRenderingParams.a();
            case 24:
                return AdaptiveRenderingParams.p();
            case 25:
                return AdaptiveRenderingParams.o();
            case 26:
                return AdaptiveRenderingParams.n();
            case 27:
                return AdaptiveRenderingParams.e();
            case 28:
                return AdaptiveRenderingParams.f();
            default:
                return AdaptiveRenderingParams.g();
        }
    }

    @Override
    public Object process(ComponentContainer container) {

        return AbtRegistrar.a(container);
    }

    @Override // com.ixvonix.lib.AchievementLoader
    public void loadAchievements(ResultEmitter achievementCallback) {

        LinkedHashMap linkedHashMap = AchievementTypes.types;

        // This ordered id list is both the whitelist of achievements to return and their display
        // order.
        ArrayList<Integer> arrayList = ListUtils.toArrayList(new Integer[]{1, 2, 18, 19, 20, 21, 22, 23, 24, 17});
        // Inserting at index 2 gives 1, 2, 4, 18, …, so in a debug build achievement 4 is listed
        // third.
        if (BuildFlags.isDebug) {
            arrayList.add(2, 4);
        }

        AchievementDaoHolder achievementDao = DaoProvider.lock.getDatabase().getTaskDao();
        AchievementQueryBlock query = new AchievementQueryBlock(0);
        // performBlocking runs the query on the calling thread and waits, so the merging below
        // always works on the full set of stored rows.
        List<AchievementInfo> allAchievementInfos = (List<AchievementInfo>) DBUtil.performBlocking(achievementDao.database, true, true, query);
        ArrayList<Achievement> arrayList2 = new ArrayList<>();
        for (AchievementInfo achievementInfo : allAchievementInfos) {
            LinkedHashMap linkedHashMap2 = AchievementTypes.types;
            // Stored rows whose id find does not recognise are skipped.
            Achievement find = AchievementTypes.find(achievementInfo.id);
            if (find != null) {
                // The stored data set is comma-separated and each piece is trimmed, so "3, 7"
                // yields "3" and "7" before becoming a set.
                Iterable split = (Iterable) StringUtils.split(achievementInfo.achieveDataSet, new String[]{","}, 0, 6);
                ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionCapacity(split, 10));
                Iterator it = split.iterator();
                while (it.hasNext()) {
                    arrayList3.add(StringUtils.trim((String) it.next()).toString());
                }
                find.setAchieveDataSet(ListHelper.toSet(arrayList3));
                find.setCollectedLevel(achievementInfo.collectLevel);
                arrayList2.add(find);
            }
        }
        // Ids with no stored row are added with the default state from find, unless an equal
        // achievement is already in the list.
        Iterator<Integer> it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Achievement find2 = AchievementTypes.find(it2.next().intValue());
            if (find2 != null && !arrayList2.contains(find2)) {
                arrayList2.add(find2);
            }
        }

        // Stored rows whose id is not on the list are dropped here, for example id 4 in a
        // non-debug build.
        List<Achievement> filter = new ArrayList<>();
        for (Achievement achievement : arrayList2) {
            if (arrayList.contains(Integer.valueOf(((Achievement) achievement).getAchievementId()))) {
                filter.add(achievement);
            }
        }
        // After the filter every id is on the list, so indexOf never returns -1 and the order
        // follows the list exactly.
        List<Achievement> sortAchievements = kotlin.collections.CollectionsKt.sortedWith(filter, (a, b) -> Integer.compare(arrayList.indexOf(a.getAchievementId()), arrayList.indexOf(b.getAchievementId())));

        ArrayList items = new ArrayList((Collection) sortAchievements);

        // An empty result goes to the emitter as an error instead of a success with an empty list
        // with an empty list.
        if (items.isEmpty()) {
            ExceptionUtils.emitError("achievement list is empty", achievementCallback);
        } else {
            achievementCallback.onSuccess(items);
        }
    }

    /**
     * ExoPlayer 2's ad playback state and ad group, read from a bundle whose keys are the field
     * indices in base 36; media3 (which ExoPlayer became) reads the same keys.
     */
    public Object fromBundle(Bundle bundle) {
        // Kind 7 returns the whole playback state; every other kind returns a single ad group.
        switch (this.kind) {
            case 7:
                // A missing resume position is 0 and a missing content duration the time-unset
                // marker.
                return AdPlaybackState.fromBundle(bundle);
            default:
                // Count and original count default to -1 when absent.
                return AdPlaybackState.AdGroup.fromBundle(bundle);
        }
    }
}
